/*
 * Serves Picasso requests whose URI routes to a file id by fetching the file through FileProvider
 * and handing the raw bytes to Picasso as a stream to decode.
 */
package app.picasso

import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.network.providers.FileProvider
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import java.io.ByteArrayInputStream

class FileIdRequestHandler(private val fileProvider: FileProvider) : RequestHandler() {

    override fun canHandleRequest(data: Request): Boolean {
        return FileRouter.typeOf(data.uri) == FileRouter.Type.FILE_ID
    }

    override fun load(request: Request, networkPolicy: Int): RequestHandler.Result? {
        val from = Picasso.LoadedFrom.NETWORK
        // Blocks until the provider emits; the pair's second element holds the file bytes, and the
        // result is reported as loaded from the network.
        return fileProvider.loadFile(request.uri, false)
            .map { pair -> RequestHandler.Result(ByteArrayInputStream(pair.second), from) }
            .blockingGet()
    }
}
