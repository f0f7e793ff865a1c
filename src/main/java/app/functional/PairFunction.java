/*
 * Single-method interface usable as a lambda mapping two inputs to one result.
 */
package app.functional;

public interface PairFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
