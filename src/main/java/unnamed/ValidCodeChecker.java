/*
 * Accepts an int only when CodeType.LOOKUP maps it to a code type.
 */
package unnamed;

public final class ValidCodeChecker implements IntValidator {
    public static final IntValidator VALIDATOR = new ValidCodeChecker();

    @Override
    public final boolean isValidCode(int i) {
        return CodeType.LOOKUP.byNumber(i) != null;
    }
}
