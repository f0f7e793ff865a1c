/*
 * Receives one update carrying the latest data, a completion flag and any error.
 */
package app.ui.contract

interface ActionBarProvider<DATA> {
    fun updateContents(data: DATA?, isCompleted: Boolean, error: Throwable?)
}
