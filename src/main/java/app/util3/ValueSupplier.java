/*
 * Single-method interface usable as a lambda that yields a value on demand.
 */
package app.util3;

public interface ValueSupplier<T> {
    T get();
}
