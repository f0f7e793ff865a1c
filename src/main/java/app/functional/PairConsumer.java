/*
 * Single-method interface usable as a lambda that consumes two values.
 */
package app.functional;

public interface PairConsumer<T1, T2> {
    void accept(T1 t1, T2 t2);
}
