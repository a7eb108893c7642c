/*
 * Listener action that passes its two stored strings, in order, to each receiver it is invoked on.
 */
package unnamed;

public final class StringPairAction implements ListenerAction {
    public final String first;
    public final String second;

    public StringPairAction(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The receiver is cast without a check, so anything other than a StringPairReceiver throws
     * ClassCastException.
     */
    @Override
    public final void invoke(final Object o) {
        ((StringPairReceiver)o).accept(this.first, this.second);
    }
}
