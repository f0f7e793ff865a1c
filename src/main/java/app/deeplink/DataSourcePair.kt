package app.deeplink

import app.data.DataSource

interface DataSourcePair {
    fun primaryDataSource(): DataSource
    fun secondaryDataSource(): DataSource
}
