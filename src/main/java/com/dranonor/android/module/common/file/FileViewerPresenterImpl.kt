/*
 * Fetches a file's bytes from a URI taken from the arguments, keeps its MIME type and a weakly
 * held copy of the bytes, and writes them into a files directory from TempFileNamer for opening or
 * sharing. initialize reads the URI, auth flag and file name; requestData loads and maps the media
 * type; bindData stores the result. dismiss and retryExport run the same export, reusing cached
 * bytes while they survive, then hand the file to shareFile or openFile.
 */
package com.dranonor.android.module.common.file

import io.reactivex.Observable
import io.reactivex.Single
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import com.dranonor.android.AppConstants
import com.dranonor.android.StringResources
import com.dranonor.android.network.providers.FileProvider
import com.google.common.io.Files
import app.errors.MimeType
import app.mvp.DataPresenter
import app.util2.TempFileNamer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class FileViewerPresenterImpl : DataPresenter<Pair<MimeType, ByteArray>, FileViewerView>(),
    FileViewerPresenter {
    private var uri: Uri? = null
    private var fileName: String? = null
    private var mimeType: MimeType? = null
    /**
     * Weakly held so the bytes may be collected; export then downloads them again, and getData
     * returns a null second value.
     */
    private var cachedBytes: WeakReference<ByteArray>? = null

    private var unauthenticated = false

    @Inject
    lateinit var provider: FileProvider

    private enum class RxSubscription {
        RX_LOAD_FILE,
        RX_EXPORT_FILE
    }

    /**
     * True while a reference object exists, even if its bytes were already collected.
     */
    protected val hasCachedBytes get() = cachedBytes != null

    override fun isChecked() = false
    /**
     * True once both the MIME type and the file name are known.
     */
    override fun isDismissed() = mimeType != null && fileName != null

    override fun bindData(data: Pair<MimeType, ByteArray>?) {
        data?.let { pair ->
            mimeType = pair.first
            val bytes = pair.second
            // A null payload also drops any earlier cached reference; a null pair changes nothing.
            cachedBytes = if (bytes != null) WeakReference(bytes) else null
        }
    }

    override fun getData(): Pair<MimeType, ByteArray> = Pair(mimeType, cachedBytes?.get())

    override fun destroy() {
        super.destroy()
        cachedBytes?.clear()
    }

    override fun toggle() {
    }

    override fun dismiss() {
        // This will do a new API request to get the bytes, unless we already have
        // the bytes in memory
        view?.showMessageRes(StringResources.file_export_progress)

        // Same pipeline as retryExport, but the written file goes to shareFile instead of
        // openFile.
        subscribeType(
            RxSubscription.RX_EXPORT_FILE,
            exportToFileObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            ::onFileReadyToShare,
            ::onLoadError3
        )
    }

    override fun onUnauthorized() {
        // Dropping the cache makes the next export fetch the bytes again instead of reusing them.
        cachedBytes = null
    }

    override fun retryExport() {
        // This will do a new API request to get the bytes, unless we already have
        // the bytes in memory
        view?.showMessageRes(StringResources.file_export_progress)

        subscribeType(
            RxSubscription.RX_EXPORT_FILE,
            exportToFileObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            ::onFileReadyToOpen,
            ::onLoadError3
        )
    }

    // region Main Load Pipeline

    override fun requestData(force: Boolean) {
        // The media type is converted with MimeType.fromMediaType, and observeOn's true flag
        // delays errors until queued results reach the main thread.
        subscribeEnum(
            RxSubscription.RX_LOAD_FILE,
            provider.loadFile(uri, unauthenticated)
                .map { p -> Pair<MimeType, ByteArray>(MimeType.fromMediaType(p.first), p.second) }.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            ::onLoadSuccess,
            ::onLoadError,
            ::onLoadEnd
        )
    }

    override fun initialize(args: Bundle?) {
        val url = args?.getString("url")
        // Only the exact string "true" enables unauthenticated loading; a missing argument leaves
        // it false.
        unauthenticated = args?.getString("unauthenticated") == "true"

        if (url != null) {
            try {
                // The url argument is URL-decoded as UTF-8 before parsing; on failure uri stays
                // null and the view shows the error and closes.
                uri = Uri.parse(
                    URLDecoder.decode(
                        url,
                        AppConstants.utf8Charset.name()
                    )
                )
            } catch (uee: UnsupportedEncodingException) {
                Timber.w(uee, "Unable to parse url %s ", url)
                runOnViewActive {
                    it.showErrorToast(uee)
                    it.close()
                }
            }
        } else {
            val dl = args?.getString("deep_link_uri")
            uri = Uri.parse(dl)
        }

        fileName = args?.getString("file-name")

        super.initialize(args)
    }

    private fun onLoadError3(err: Throwable) {
        view?.hideProgress()

        Timber.e(err)

        view?.showError(err)
    }

    private fun onFileReadyToOpen(file: File) {
        view?.let {
            it.hideProgress()
            // Nothing is opened when no MIME type was loaded, though progress is still hidden.
            mimeType?.let { t ->
                it.openFile(file, t)
            }
        }
    }

    private fun onFileReadyToShare(file: File) {
        view?.let {
            it.hideProgress()
            mimeType?.let { t ->
                it.shareFile(file, t)
            }
        }
    }

    private fun exportToFileObservable(): Observable<File> {
        // Deferred so the cache is checked when the export is subscribed, not when the observable
        // is built.
        return Single.defer {
            // If there are bytes available in the cache, don't do an API query
            val bytes = cachedBytes?.get()

            if (bytes != null) Single.just(bytes) else {
                provider.loadFile(uri, unauthenticated).map {
                    it.second
                }
            }
        }.flatMap { byteArray ->
            // Write buffer to file
            Single.create<File> { emitter ->
                val dir = TempFileNamer.getFilesDirectory(applicationContext)
                // Uses the argument file name, or a generated name when none was given.
                val out = File(
                    dir,
                    fileName ?: TempFileNamer.createFileName(applicationContext)
                )

                val contained = try {
                    isWithinDirectory(dir, out)
                } catch (ioe: IOException) {
                    false
                }

                // Names that resolve outside the files directory, or whose canonical path cannot
                // be read, end the export with an IOException.
                if (!contained) {
                    emitter.onError(IOException("Invalid file name: $fileName"))
                    return@create
                }

                Files.createParentDirs(out)

                // A failed delete is only logged; FileOutputStream then overwrites the file's
                // content.
                if (out.exists() && !out.delete()) {
                    Timber.d("Unable to delete: ${out.absolutePath}")
                }

                try {
                    val fos = FileOutputStream(out.path)
                    fos.write(byteArray)
                    fos.close()
                    emitter.onSuccess(out)
                } catch (lc: IOException) {
                    emitter.onError(lc)
                }
            }
        }.toObservable()
    }

    /**
     * Example: dir /data/files gives prefix /data/files/; a name ../x resolves to /data/x and
     * fails, and the trailing separator also rejects /data/files2/x.
     */
    private fun isWithinDirectory(dir: File, file: File): Boolean {
        val base = dir.canonicalPath
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    // endregion
}
