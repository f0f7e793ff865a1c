/*
 * Single-method interface usable as a lambda that consumes one value.
 */
package app.functional;

public interface ValueConsumer<T> {
    void accept(T value);
}
