/*
 * Serves Picasso requests whose URI routes to a cached file by reading the bytes from FileCache
 * and decoding them into a bitmap on the spot.
 */
package app.picasso

import android.graphics.BitmapFactory
import app.cache.FileCache
import com.dranonor.android.module.common.file.FileRouter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

class FileCacheRequestHandler(private val fileCache: FileCache) : RequestHandler() {

    override fun canHandleRequest(data: Request): Boolean {
        return FileRouter.typeOf(data.uri) == FileRouter.Type.CACHED_FILE
    }

    override fun load(request: Request, networkPolicy: Int): RequestHandler.Result? {
        val fileId = FileRouter.fileIdOf(request.uri)
        // Blocks the Picasso worker thread until the cache lookup yields; a null entry makes load
        // return null, so this handler gives Picasso no result.
        val entry = fileCache.observeFile(fileId).blockingGet()

        return if (entry == null) null else {
            val bytes = entry.entry
            RequestHandler.Result(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), Picasso.LoadedFrom.MEMORY)
        }
    }
}
