/*
 * Contract that exposes a primary and a secondary FontFamily.
 */
package app.deeplink

import androidx.compose.ui.text.font.FontFamily

interface DataSourcePair {
    fun primaryDataSource(): FontFamily
    fun secondaryDataSource(): FontFamily
}
