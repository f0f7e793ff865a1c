package app.core;

public final class AppStartup {
    // Intentionally does nothing.
    public static void initialize() {
    }
}
