/*
 * Dagger module that builds one Room FlagDatabase named "flag-db" and wraps it in a
 * FlagRepository.
 */
package zalrolia

import android.content.Context

import androidx.room.Room

import com.dranonor.android.database.flags.FlagDatabase
import com.dranonor.android.database.flags.FlagRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class FlagModule {

    @Provides
    @Singleton
    open fun provideDatabase(context: Context): FlagDatabase {
        // allowMainThreadQueries turns off Room's main-thread check, so queries on this database
        // may run on the UI thread.
        return Room.databaseBuilder(context, FlagDatabase::class.java, "flag-db").allowMainThreadQueries().build()
    }

    @Provides
    @Singleton
    open fun provideRepository(database: FlagDatabase): FlagRepository {
        return FlagRepository(database)
    }
}
