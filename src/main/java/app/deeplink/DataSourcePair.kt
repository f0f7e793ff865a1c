package app.deeplink

import androidx.compose.ui.text.font.FontFamily

interface DataSourcePair {
    fun getPrimaryDataSource(): FontFamily
    fun getSecondaryDataSource(): FontFamily
}
