/*
 * Static checks that throw unchecked exceptions on failure and otherwise return the reference or
 * do nothing.
 */
package app.util3;

public final class Preconditions {

    public static <T> T requireNonNull(T reference) {
        // Calling getClass on null throws a NullPointerException with no message.
        reference.getClass();
        return reference;
    }

    public static <T> T requireNonNullWithMessage(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    public static void checkStateFormat(boolean expression, String message, Object... format) {
        // String.format runs only when the check fails.
        if (!expression) throw new IllegalStateException(String.format(message, format));
    }
}
