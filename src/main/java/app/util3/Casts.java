/*
 * Unchecked generic cast; a wrong type only fails later, where the result is used.
 */
package app.util3;

public final class Casts {

    @SuppressWarnings("TypeParameterUnusedInFormals")
    public static <T> T cast(Object o) {
        //noinspection unchecked
        return (T) o;
    }
}
