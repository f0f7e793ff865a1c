/*
 * Single-method interface usable as a lambda testing one value.
 */
package app.functional;

public interface ValuePredicate<T> {
    boolean test(T value);
}
