/*
 * Throws a bare IllegalArgumentException, with no message, whenever fail is called.
 */
package unnamed;

public final class ArgumentErrors {
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
