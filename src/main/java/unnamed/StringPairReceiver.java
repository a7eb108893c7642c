/*
 * Callback that takes two strings at once.
 */
package unnamed;

public interface StringPairReceiver {
    void accept(String first, String second);
}
