/*
 * Single-method interface usable as a lambda mapping one input to one result.
 */
package app.functional;

public interface ValueFunction<T, R> {
    R apply(T v);
}
