package zalrolia

import android.content.Context

import androidx.room.Room

import com.dranonor.android.database.flags.FlagDatabase
import com.dranonor.android.database.flags.FlagRepository

open class FlagModule {

    open fun provideDatabase(context: Context): FlagDatabase {
        // The file name flag-db locates existing data; changing it opens a new, empty database.
        return Room.databaseBuilder(context, FlagDatabase::class.java, "flag-db").allowMainThreadQueries().build()
    }

    open fun provideRepository(database: FlagDatabase): FlagRepository {
        return FlagRepository(database)
    }
}
