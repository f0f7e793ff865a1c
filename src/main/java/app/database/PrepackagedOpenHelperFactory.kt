/*
 * Wraps another open-helper factory so that every helper it builds is a Room SQLiteCopyOpenHelper.
 * That helper holds the asset path, file and input-stream sources, with the inner factory's helper
 * nested inside it.
 */
package app.database

import androidx.room.SQLiteCopyOpenHelper
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteOpenHelper

class PrepackagedOpenHelperFactory(
    private val mCopyFromAssetPath: String?,
    private val mCopyFromFile: File?,
    private val mCopyFromInputStream: Callable<InputStream>?,
    private val mDelegate: SupportSQLiteOpenHelper.c_2
) : SupportSQLiteOpenHelper.c_2 {
    override fun a(configuration: SupportSQLiteOpenHelper.b_2): SupportSQLiteOpenHelper {
        // mDelegate.a is called again with the same configuration on every call, and nothing is
        // cached here.
        return SQLiteCopyOpenHelper(
            configuration.a,
            mCopyFromAssetPath,
            mCopyFromFile,
            mCopyFromInputStream,
            configuration.c.a,
            mDelegate.a(configuration)
        )
    }
}
