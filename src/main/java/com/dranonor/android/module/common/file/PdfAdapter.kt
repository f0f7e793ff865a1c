/*
 * Shows a PDF held in memory as one bitmap row per page in an AdapterView. The constructor writes
 * the bytes to a temporary cache file and opens a PdfRenderer on it. getView then opens one page
 * at a time and renders it into a white bitmap as wide as the parent.
 */
package com.dranonor.android.module.common.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import java.io.File

/**
 * Shows the pages of a PDF document, one rendered page a row. The bytes are written to a cache
 * file, since the platform renderer reads from a file descriptor.
 */
class PdfAdapter(private val context: Context, bytes: ByteArray) : BaseAdapter() {

    private val renderer: PdfRenderer = File.createTempFile("viewer", ".pdf", context.cacheDir).let { file ->
        file.writeBytes(bytes)
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The open descriptor stays readable after the file is unlinked, so the renderer still
        // reads the pages while no named file is left in the cache.
        file.delete()
        PdfRenderer(descriptor)
    }

    override fun getCount(): Int = renderer.pageCount

    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val imageView = convertView as? ImageView ?: ImageView(context).apply { adjustViewBounds = true }
        // use closes the page after rendering, because a PdfRenderer allows only one open page at
        // a time.
        renderer.openPage(position).use { page ->
            val width = parent.width.takeIf { it > 0 } ?: page.width
            // The height keeps the page's aspect ratio with integer division: a 612 by 792 page in
            // a 1080-pixel-wide parent gets a 1080 by 1397 bitmap.
            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
            // A new ARGB_8888 bitmap is transparent, so areas the page does not paint would show
            // through without this white fill.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            imageView.setImageBitmap(bitmap)
        }
        return imageView
    }
}
