package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import java.io.File

/**
 * PDF page adapter for pdf viewer list
 * * @param context context
 * * @param pdfBytes pdf data bytes
 */
class PdfPageAdapter(
    private val context: Context,
    pdfBytes: ByteArray?,
) : BaseAdapter() {
    /**
     * Pdf page bitmap list
     */
    private var pages: ArrayList<Bitmap> = ArrayList()

    /**
     * init render pdf file bytes in pages bitmap list, if not null
     */
    init {
        // Null bytes leave the page list empty, so getCount returns zero until setPdfBytes is
        // called.
        pdfBytes?.run {
            setPdfBytes(pdfBytes)
        }
    }

    /**
     * Render pdf page to bitmap
     */
    private fun renderPage(page: PdfRenderer.Page): Bitmap {
        // One bitmap per page at the page's own size, four bytes per pixel; a 612 by 792 page
        // takes about 1.9 MB, and every page stays in memory.
        val bmp = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        return bmp
    }

    /**
     * Render pdf bytes to bitmap list
     * * @param byteArray
     */
    private fun renderPdf(byteArray: ByteArray): ArrayList<Bitmap> =
        ArrayList<Bitmap>().apply {
            // PdfRenderer reads from a seekable file descriptor, so the bytes are written to a
            // temp file first.
            val file = File.createTempFile("temp_pdf", ".pdf")
            file.writeBytes(byteArray)
            val fd = ParcelFileDescriptor
                .open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val r = PdfRenderer(fd)
            (0 until r.pageCount).forEach { i ->
                val page = r.openPage(i)
                add(renderPage(page))
                // Each page is closed before the next is opened; the renderer allows one open page
                // at a time.
                page.close()
            }
            // Close order is renderer, then descriptor, then the temp file is deleted.
            r.close()
            fd?.close()
            file.delete()
        }

    /**
     * Set PdfBytes method, to set data bytes
     * * @param pdfBytes
     */
    fun setPdfBytes(pdfBytes: ByteArray) {
        // Replaces the whole list, so earlier pages are dropped rather than appended to.
        pages = renderPdf(pdfBytes)
        notifyDataSetChanged()
    }

    /**
     * * @return pages count
     */
    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Any = pages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * inflate and return in list layout of pdf page image
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Recycled rows are reused and only their bitmap is rebound.
        val v: View =
            convertView ?: LayoutInflater.from(context)
                .inflate(ResourceIds.pdfPageItem, parent, false)
        v.findViewById<ImageView>(ViewIds.pdfPageImage)
            .setImageBitmap(pages[position])
        return v
    }
}
