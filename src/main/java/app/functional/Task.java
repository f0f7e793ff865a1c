/*
 * Single-method interface usable as a lambda that runs with no input or result.
 */
package app.functional;

public interface Task {
    void run();
}
