/*
 * Single-method interface usable as a lambda testing two values together.
 */
package app.functional;

public interface PairPredicate<T1, T2> {
    boolean test(T1 t1, T2 t2);
}
