/*
 * Displays a file's bytes on screen, choosing an image, PDF or text layout from the MIME type's
 * document type, and hands written files to other apps. showItem receives a (MimeType, bytes)
 * pair, inflates the matching layout into the detail stub and fills it; other types show the empty
 * state, whose button asks the presenter to export the file. The presenter calls openFile or
 * shareFile once that file is written.
 */
package com.dranonor.android.module.common.file

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewStub
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.addNewTaskFlag
import com.dranonor.android.network.model.documents.DocumentType
import com.github.chrisbanes.photoview.PhotoView
import app.ui.detail.AbstractItemFragment
import app.errors.CodedError
import app.errors.MimeType
import app.mvp.PresenterBinding
import app.util2.formatString
import java.io.File

@PresenterBinding(presenter = FileViewerPresenterImpl::class)
open class FileViewerFragment : AbstractItemFragment<Pair<MimeType, ByteArray>, FileViewerView, FileViewerPresenter>(), FileViewerView {
    /**
     * Root of the layout inflated from the detail stub; null until showItem meets a supported
     * type.
     */
    private var inflatedView: View? = null

    override fun getEmptyTitle(): String {
        return getString(StringResources.file_viewer_empty_title)
    }

    override fun getEmptySubtitle(): String {
        return formatString(
            requireContext(),
            StringResources.file_viewer_empty_subtitle,
            getString(StringResources.file_viewer_subtitle_arg)
        )
    }

    override fun getEmptyMainButtonText(): String {
        return getString(StringResources.file_viewer_empty_button)
    }

    override fun inflateStub(view: ViewStub) {
        // Content views are inflated per document type in inflateViewForType
    }

    /**
     * Other types inflate nothing. A ViewStub removes itself on inflate, so later calls normally
     * find no stub and inflatedView keeps the first layout.
     */
    private fun inflateViewForType(type: DocumentType?) {
        view?.let {
            it.findViewById<ViewStub>(ViewIds.DETAIL_STUB)?.let { stub ->
                when (type) {
                    DocumentType.IMAGE -> {
                        stub.layoutResource = ResourceIds.file_viewer_image
                        inflatedView = stub.inflate()
                    }
                    DocumentType.PDF -> {
                        stub.layoutResource = ResourceIds.file_viewer_pdf
                        inflatedView = stub.inflate()
                    }
                    DocumentType.TEXT -> {
                        stub.layoutResource = ResourceIds.file_viewer_text
                        inflatedView = stub.inflate()
                    }
                    else -> {}
                }
            }
        }
    }

    override val contentView: View?
        get() = inflatedView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Same file-name argument the presenter uses as the export file name.
        arguments?.getString("file-name")?.let { setScreenTitle(it) }
    }

    /**
     * A null pair or MIME type shows an error; null bytes, which the presenter's getData returns
     * once its weak copy is cleared, trigger a reload instead.
     */
    override fun showItem(item: Pair<MimeType, ByteArray>?) {
        if (item == null) {
            statefulViewHelper?.showError(CodedError("No Item"))
            inflatedView?.visibility = View.GONE
            return
        }

        val mt = item.first
        val bytes = item.second

        if (mt == null) {
            statefulViewHelper?.showError(CodedError("No MimeType - Unable to open the file"))
            inflatedView?.visibility = View.GONE
            return
        }

        if (bytes == null) {
            requirePresenter().reloadContent(false)
            return
        }

        val docType = mt.type

        inflateViewForType(docType)

        // For IMAGE the inflated root must be a PhotoView or nothing is drawn; bytes BitmapFactory
        // cannot decode give a null bitmap.
        if (docType == DocumentType.IMAGE) {
            // View content
            statefulViewHelper?.showContent()

            inflatedView?.visibility = View.VISIBLE

            (inflatedView as? PhotoView)?.let { photo ->
                val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                photo.setImageDrawable(BitmapDrawable(resources, bmp))
            }
        } else if (docType == DocumentType.PDF) {
            statefulViewHelper?.showContent()

            // The full byte array becomes a PdfAdapter for the ListView; no adapter is set without
            // a context.
            inflatedView?.visibility = View.VISIBLE
            (inflatedView as? ListView)?.adapter = inflatedView?.context?.let {
                PdfAdapter(it, bytes)
            }
        } else if (docType == DocumentType.TEXT) {
            statefulViewHelper?.showContent()

            inflatedView?.visibility = View.VISIBLE
            // Invalid UTF-8 sequences become replacement characters rather than failing.
            inflatedView?.findViewById<TextView>(ViewIds.file_text)?.text =
                String(bytes, Charsets.UTF_8)
        } else {
            // Unsupported or null types land here, so the empty-state button is the way to open
            // them elsewhere.
            statefulViewHelper?.showEmpty()
            inflatedView?.visibility = View.GONE
        }

        // The early returns above skip this menu refresh.
        activity?.invalidateOptionsMenu()
    }

    override fun onStatefulViewEmptyMainButtonClicked(view: View) {
        // On success the presenter calls openFile with the written file.
        requirePresenter().retryExport()
    }

    /**
     * The FileProvider content URI plus the read grant let the chosen app read a file it could not
     * reach by path.
     */
    override fun openFile(file: File, mimeType: MimeType) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "app.letsbewell.android.fileprovider",
            file
        )
        intent.setDataAndType(uri, mimeType.value)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(Intent.createChooser(intent, getString(StringResources.open_file_chooser_title)))
    }

    /**
     * ACTION_SEND with the same kind of content URI as EXTRA_STREAM; the intent passes through
     * addNewTaskFlag before the chooser wraps it.
     */
    override fun shareFile(file: File, mimeType: MimeType) {
        Intent().also { intent ->
            intent.action = Intent.ACTION_SEND

            intent.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireContext(),
                    "app.letsbewell.android.fileprovider",
                    file
                )
            )

            intent.type = mimeType.value
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            startActivity(Intent.createChooser(requireContext().addNewTaskFlag(intent),
                getString(StringResources.share_file_chooser_title)))
        }
    }
}
