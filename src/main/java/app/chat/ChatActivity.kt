/*
 * Runs a chat screen made of a reversed message list, a toolbar with a progress bar, a profile
 * header and an input fragment, all driven by a ChatView presenter. The presenter pushes state
 * through updateContents, which picks the error, message or loading display. showMessages builds
 * the ChatAdapter once and after that only notifies it of changes. onCreate must run before
 * anything else, because the bindings and statefulViewHelper are lateinit and most methods use
 * them. Every close request goes through closeChat, which either closes at once or asks for
 * confirmation, and finish always applies the chat close transition.
 */
package app.chat

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.errors.AppError
import app.errors.handleAction
import app.launcher.ProfileViewStubHeader
import app.list.item.ListItem
import app.util2.Logger
import app.mvp.PresenterActivity
import app.ui.StatefulViewCallbacks
import app.ui.StatefulViewPresenter
import app.ui.binding.ChatListBinding
import app.ui.binding.ToolbarBinding
import app.util2.qualifiedKey
import app.util2.showColoredSnackbar
import chat.message.ProfiledMessageItem
import chat.skipped.ChatSkippedItem
import com.dranonor.android.AttrIds
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.StatusCodes
import com.dranonor.android.StringResources
import com.dranonor.android.StringResources2
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.chat.input.ChatInputKeyboardFragment
import com.dranonor.android.network.model.RecoverableErrorAction
import com.dranonor.android.utils.deeplink.DranonorPublicDeepLinkManager
import com.dranonor.android.utils.ui.DranonorTextView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

abstract class ChatActivity : PresenterActivity<ItemListView, ChatView>(), ItemListView, StatefulViewCallbacks {
    /**
     * Intent extra keys, each built from this class with qualifiedKey and read in onCreate or
     * closeChat.
     */
    companion object {
        /**
         * Read with a default of true. When false, the toolbar shows no up button and centres its
         * title, and closeChat shows no dialog, so the chat closes only on bypass or full
         * progress.
         */
        val CAN_CLOSE_KEY = ChatActivity::class.java.qualifiedKey("CAN_CLOSE")

        /**
         * Read with a default of true; it decides whether the toolbar progress bar is visible.
         */
        val PROGRESS_KEY = ChatActivity::class.java.qualifiedKey("PROGRESS")

        /**
         * Its value is written into the toolbar title view once the profile header has been set
         * up.
         */
        val TITLE_KEY = ChatActivity::class.java.qualifiedKey("TITLE")
    }

    /**
     * Stays null until the first showMessages call, so showLoading does nothing before then.
     */
    private var adapter: ChatAdapter? = null

    private lateinit var statefulViewHelper: StatefulViewPresenter
    private lateinit var binding: ChatListBinding
    private lateinit var toolbarBinding: ToolbarBinding
    @Inject lateinit var dranonorPublicDeepLinkManager: DranonorPublicDeepLinkManager

    /**
     * Created in onCreate. Until then, setTitle changes only the activity title.
     */
    private var progressController: ProfileViewStubHeader? = null

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        progressController?.setTitle(title)
    }

    /**
     * The resource is resolved to text first, because the header receives a CharSequence.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        progressController?.setTitle(applicationContext.getString(titleId))
    }

    override fun showInputRequest(inputRequest: ChatInputRequest) {
        findInputFragment()?.showInputRequest(inputRequest)
    }

    /**
     * Asks for confirmation. On confirm, the presenter deletes the skipped item and the input
     * fragment, if present, is reset.
     */
    override fun onEditClicked(item: ChatSkippedItem) {
        DialogLauncher.showCancelableDialog(
                supportFragmentManager,
                getString(StringResources.edit_skipped_dialog_title),
                getString(StringResources.edit_skipped_dialog_message),
                getString(StringResources.edit_skipped_dialog_button),
                null,
                actionHandler = {
                    requirePresenter().deleteItem(item)
                    findInputFragment()?.resetInput()
                })
    }

    /**
     * Example: with progress at 100 the chat closes at once. With progress at 40 and CAN_CLOSE
     * unset, a dialog asks first. With progress at 40 and CAN_CLOSE false, nothing happens.
     */
    open fun closeChat(closeOrigin: AnalyticsOriginEnum, byPassConfirmation: Boolean) {
        if (byPassConfirmation || toolbarBinding.cbToolbarProgress.progress >= 100) {
            requirePresenter().onCloseRequested(closeOrigin)
        } else if (intent.getBooleanExtra(CAN_CLOSE_KEY, true)) {
            DialogLauncher.showCancelableDialog(
                    supportFragmentManager,
                    getString(StringResources.close_chat_dialog_title),
                    getString(StringResources.close_chat_dialog_message),
                    null,
                    null,
                    actionHandler = { requirePresenter().onCloseRequested(closeOrigin) })
        }
    }

    /**
     * The adapter keeps the list from the first call; later calls only notify it, so the presenter
     * must update that same list instance. The input listener is set again on each call.
     */
    fun showMessages(data: List<ListItem>) {
        binding.cbRecyclerView.visibility = View.VISIBLE
        if (adapter == null) {
            adapter = ChatAdapter(data, this)
            binding.cbRecyclerView.adapter = adapter
        }

        findInputFragment()?.setListener(requirePresenter())
        adapter?.notifyDataSetChanged()
        statefulViewHelper.showContent()
    }

    override fun showContent() {
        finish()
    }

    override val screenName: AnalyticsScreenNameEnum
        get() = AnalyticsScreenNameEnum.CHAT

    /**
     * Sets the title from the error, hides the list and lets the stateful view show the error.
     */
    fun showError(e: Throwable) {
        title = AppError.titleFor(this, e)
        binding.cbRecyclerView.visibility = View.GONE
        statefulViewHelper.showError(e)
    }

    fun showSnackbar() {
        val snackbar = showColoredSnackbar(binding.cbRecyclerView, getString(StringResources.chat_snackbar_message), Snackbar.LENGTH_SHORT)
        // The background colour is applied on top of the coloured snackbar before it is shown.
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, StatusCodes.snackbar_background))
        snackbar.show()
    }

    /**
     * Position 0 is the last list item, which reverseLayout draws at the bottom, so this scrolls
     * to the newest message.
     */
    override fun showLoading() {
        adapter?.run {
            notifyDataSetChanged()
            binding.cbRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Hides the list and shows the stateful loading state; this is the full-screen loading used by
     * updateContents.
     */
    fun showLoading2() {
        binding.cbRecyclerView.visibility = View.GONE
        statefulViewHelper.showLoading()
    }

    /**
     * An error always wins, and data counts only when isCompleted is true. For example, (items,
     * false, null) shows loading and (items, true, e) shows the error.
     */
    override fun updateContents(data: List<ListItem>?, isCompleted: Boolean, error: Throwable?) {
        if (error != null) showError(error)
        else if (isCompleted && data != null) showMessages(data)
        else showLoading2()
    }

    /**
     * The snackbar stays until dismissed. Its action resubmits the same response for the same
     * item, with no limit on retries.
     */
    override fun showItemError(error: Throwable, response: ChatInputResponse, item: ProfiledMessageItem) {
        showColoredSnackbar(binding.cbRecyclerView, AppError.messageFor(this, error), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColorStateList(this, StatusCodes.snackbar_action_text))
                .setAction(StringResources.error_action_button) { requirePresenter().submitResponse(response, item) }
                .show()
    }

    override fun kill() = finish()

    /**
     * kill and showContent also end here, so each exit gets the close transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(AttrIds.chat_close_enter, AttrIds.chat_close_exit)
    }

    /**
     * Back uses the same confirmation rules as the toolbar close.
     */
    override fun onBackPressed() {
        closeChat(AnalyticsOriginEnum.BACK_BUTTON, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before the deep link manager field is read.
        DranonorApplication.from(this).component.injectActivity(this)

        binding = ChatListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds the toolbar views from the same root that setContentView just installed.
        toolbarBinding = ToolbarBinding.bind(binding.root)
        statefulViewHelper = StatefulViewPresenter(binding.cbStatefulView, this)

        setSupportActionBar(toolbarBinding.cbToolbar)
        toolbarBinding.cbToolbarProgress.setVisibleIf({
            intent.getBooleanExtra(PROGRESS_KEY, true)
        })

        // May be null if the extra is missing, and is passed to the header as is.
        val profileId = intent.getStringExtra("profile-id")

        // onHeaderSetup configures the action bar and title. The work is posted with runOnUiThread
        // so the view changes happen on the main thread, whatever thread calls back.
        // requireNotNull throws if setSupportActionBar did not install an action bar.
        progressController = ProfileViewStubHeader(
                this@ChatActivity.applicationContext,
                this@ChatActivity.userProfileManager,
                this@ChatActivity.findViewById<ViewStub>(StringResources2.profile_header_stub),
                profileId,
                this@ChatActivity.lifecycle,
                onHeaderSetup = {
                    val safeActionBar = requireNotNull(this@ChatActivity.supportActionBar) { "Missing action bar" }
                    val updateToolbar: () -> Unit = {
                        val textView: TextView = toolbarBinding.cbToolbar.findViewById<DranonorTextView>(StringResources2.toolbar_title)
                        safeActionBar.setDisplayShowHomeEnabled(true)
                        if (intent.getBooleanExtra(CAN_CLOSE_KEY, true)) {
                            safeActionBar.setDisplayHomeAsUpEnabled(true)
                            toolbarBinding.cbToolbar.setNavigationIcon(DrawableIds.toolbar_navigation_icon)
                        } else {
                            // With no up button on the left, the title is centred both ways.
                            textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                            safeActionBar.setDisplayHomeAsUpEnabled(false)
                        }

                        textView.text = intent.getStringExtra(TITLE_KEY)
                    }

                    runOnUiThread { updateToolbar() }
                }
        )

        // Runs only on first creation; after recreation the progress reset and loading display are
        // skipped.
        savedInstanceState ?: run {
            updateProgress(0)
            showLoading2()
        }

        binding.cbRecyclerView.run {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this@ChatActivity)
            layoutManager.let {
                // Adapter position 0 is drawn at the bottom. Because ChatAdapter also reverses its
                // list, list order shows top to bottom, with the last item lowest.
                it.reverseLayout = true
                it.stackFromEnd = false
            }
            this.layoutManager = layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The shadow shows whenever adapter position 0, the newest bottom item, is not
                    // the first visible one, that is, after scrolling up.
                    binding.cbChatBottomShadow.root.setVisibleIf({
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0
                    })
                }
            })
        }
    }

    /**
     * Home counts as a close request and consumes the event. Any other item is logged and passed
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> closeChat(AnalyticsOriginEnum.NAVBAR_CLOSE_BUTTON, false)
            else -> {
                Logger.log("Unknown view ID ${item.itemId}")
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun getErrorImageResId(error: Throwable): Int = AppError.drawableResIdFor(error)

    override fun onRecoverableErrorActionClicked(view: View, action: RecoverableErrorAction) {
        action.handleAction(dranonorTracker, view.context)
    }

    override fun getErrorFallbackMainButtonText(error: Throwable): String {
        return getString(StringResources.error_action_button)
    }

    override fun onErrorSecondaryButtonClicked(v: View, error: Throwable) {
        // Reloads through the presenter, passing true.
        requirePresenter().reloadContent(true)
    }

    /**
     * Once this reaches 100, closeChat skips the confirmation dialog.
     */
    override fun updateProgress(progress: Int) {
        toolbarBinding.cbToolbarProgress.progress = progress
    }

    /**
     * Returns null when no fragment has that id, and the cast throws if a different fragment type
     * is found.
     */
    private fun findInputFragment(): ChatInputKeyboardFragment? {
        return supportFragmentManager.findFragmentById(StringResources2.chat_input_fragment) as ChatInputKeyboardFragment?
    }
}
