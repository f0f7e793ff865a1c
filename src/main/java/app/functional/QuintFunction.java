/*
 * Single-method interface usable as a lambda mapping five inputs to one result.
 */
package app.functional;

public interface QuintFunction<T1, T2, T3, T4, T5, R> {
    R apply(T1 v1, T2 v2, T3 v3, T4 v4, T5 v5);
}
