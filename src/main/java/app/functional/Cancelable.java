/*
 * Single-method interface usable as a lambda for a no-argument cancel action.
 */
package app.functional;

public interface Cancelable {
    void cancel();
}
