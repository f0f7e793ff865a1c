/*
 * Three log levels: NONE turns both checks off, DEBUG turns both on, and ERROR turns on only error
 * logging.
 */
package com.raldevio.android.firely;

public enum LogLevel {
    NONE, DEBUG, ERROR;

    public boolean debugLogEnabled() {
        return this.ordinal() == DEBUG.ordinal();
    }

    public boolean errorLogEnabled() {
        // The result depends on declaration order: ERROR comes after DEBUG, so reordering the
        // constants changes what this returns.
        return this.ordinal() >= DEBUG.ordinal();
    }

}
