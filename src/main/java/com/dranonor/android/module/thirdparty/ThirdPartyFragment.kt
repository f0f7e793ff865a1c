/*
 * Shows a list of third-party connections. Data and actions go through a ThirdPartyPresenter, and
 * rows are built by ThirdPartyAdapter. Fragment arguments supply the screen title, the empty-state
 * texts, the analytics title and the display type, and most of them fall back to string resources.
 * Row clicks come back through onItemClick and are routed by Action to connecting, delete
 * confirmation, URL metadata or error-fix navigation. With the feature flag on, both the floating
 * connect button and the empty-state main button connect the presenter's selected item.
 */
package com.dranonor.android.module.thirdparty

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventFactory
import app.banner.ExperienceRepository
import app.common.BrowserLauncher
import app.mvp.PresenterBinding
import app.thirdparty.link.ThirdPartyViewModel
import app.ui.binding.ThirdPartyConnectBinding
import app.util2.qualifiedKey
import com.dranonor.android.DranonorApplication
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.network.model.thirdparty.UrlMetadata
import com.dranonor.android.utils.deeplink.RouteUrl
import com.squareup.moshi.Moshi
import app.util2.Logger
import javax.inject.Inject
import list.viewholder.ItemActionListener

@EpoxyListRefresh(option = true)
@PresenterBinding(presenter = ThirdPartyListPresenterImpl::class)
class ThirdPartyFragment : BaseListFragment<ThirdPartyListItem, ThirdPartyView, ThirdPartyPresenter>(),
  ThirdPartyView, ItemActionListener<Any, Action> {

  /**
   * Read once when the fragment is built. When true, it shows the floating connect button, gives
   * the empty state a main button and removes its secondary button.
   */
  private val featureEnabled = FeatureFlags.FlagValues.settingsPharmacyConnectionsAltList

  @Inject
  lateinit var moshi: Moshi

  @Inject
  lateinit var tracker: ExperienceRepository

  companion object {
    val closeOnConnectionSuccess = qualifiedKey(ThirdPartyFragment::class.java, "CLOSE_ON_CONNECTION_SUCCESS")

    fun getFeatureEnabledKey(): String = qualifiedKey(ThirdPartyFragment::class.java, "FEATURE_ENABLED")
  }

  /**
   * Get ThirdPartyDisplayType from arguments.
   *
   * @return ThirdPartyDisplayType
   */
  private val displayType: ThirdPartyRouter.ThirdPartyDisplayType
    get() = ThirdPartyRouter.ThirdPartyDisplayType.fromUrlName(arguments?.getString("display-type"))
      ?: ThirdPartyRouter.ThirdPartyDisplayType.BASIC

  override val layoutResId: Int
    get() = ResourceIds.thirdPartyListLayout

  /**
   * On API 33 (TIRAMISU) and later, the typed getSerializable overload is used. Older versions use
   * the untyped call with a safe cast, so a missing or non-String value falls through to the
   * string resource. The same pattern reads other arguments below.
   */
  override fun getEmptyTitle(): String =
    arguments?.run {
      if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable("empty-title", String::class.java)
      } else {
        this.getSerializable("empty-title") as? String
      }
    } ?: getString(StringResources.thirdPartyEmptyTitle)

  override fun getEmptySubtitle(): String =
    arguments?.run {
      if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable("empty-subtitle", String::class.java)
      } else {
        this.getSerializable("empty-subtitle") as? String
      }
    } ?: getString(StringResources.thirdPartyEmptySubtitle)

  /**
   * With the flag on, returning null drops the secondary empty-state button. Otherwise the base
   * class decides.
   */
  override fun getEmptySecondaryButtonText(): String? =
    if (featureEnabled) null else super.getEmptySecondaryButtonText()

  override fun getEmptyMainButtonText(): String? {
      // The floating connect button is hidden while the empty state shows its own button
      view?.let { ThirdPartyConnectBinding.bind(it).cbThirdPartyConnect.visibility = View.GONE }
      // Yields null when the flag is off or the fragment has no context, so no main button is
      // offered.
      return if (featureEnabled) context?.getString(StringResources.thirdPartyEmptyMainButton) else null
    }

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
        AnalyticsScreenNameEnum.THIRDPARTY_LIST

  /**
   * Has no fallback. It is null when the arguments or the "type" value are missing.
   */
  override val analyticsScreenTitle: String?
    get() = arguments?.run {
      if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable("type", String::class.java)
      } else {
        this.getSerializable("type") as? String
      }
    }

  /**
   * After handing the URL to the browser, it asks the presenter to refresh content with true.
   */
  override fun openUrl(url: String) {
    BrowserLauncher.builder().build(requireContext())
      .launch(requireActivity(), Uri.parse(url))
    requirePresenter().refreshContent(true)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fills the @Inject fields. It runs right after super.onAttach, before any code here uses
    // moshi.
    DranonorApplication.from(context).component.injectThirdPartyListFragment(this)
  }

  override fun onStatefulViewEmptyMainButtonClicked(view: View) {
    if (featureEnabled) {
      // Does nothing when the presenter has no selected item.
      requirePresenter().selectedItem?.let { selected ->
        connect(selected.viewModel)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setScreenTitle(arguments?.run {
      if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable("title", String::class.java)
      } else {
        this.getSerializable("title") as? String
      }
    } ?: getString(StringResources.thirdPartyListTitle))
    if (featureEnabled) ThirdPartyConnectBinding.bind(view).cbThirdPartyConnect.apply {
      setOnClickListener {
        requirePresenter().selectedItem?.let { selected ->
          connect(selected.viewModel)
        }
      }
      // Shown here, but hidden again by getEmptyMainButtonText once the empty state supplies its
      // own button.
      visibility = View.VISIBLE
    }
  }

  override fun openDeepLink(url: RouteUrl) {
    url.navigate(requireContext())
  }

  override fun openRedirectUrl(url: String, mustBeSecuredRedirect: Boolean) {
    // Secure redirects are handled by the presenter. Other redirects use openUrl, which also
    // triggers a refresh.
    if (mustBeSecuredRedirect) presenter?.openSecureUrl(url)
    else openUrl(url)
  }

  /**
   * Passes this fragment as the item listener, so row actions return to onItemClick. The trailing
   * lambda shows a cancelable informational dialog with no action handler.
   */
  override fun createAdapter(data: List<ThirdPartyListItem>): RecyclerView.Adapter<*> =
    ThirdPartyAdapter(displayType, data, this, requirePresenter().isMainProfile()) {
      DialogLauncher.showCancelableDialog(parentFragmentManager,
        subtitle = getString(StringResources.thirdPartyDialogMessage),
        actionButtonText = getString(StringResources.thirdPartyDialogPositive),
        cancelButtonText = getString(StringResources.dialogNegativeAnswer),
      )
    }

  override fun getStringById(resId: Int): String = getString(resId)

  /**
   * Returns true for every non-null item, even when its type is not ThirdPartyViewModelItem or its
   * action is not handled.
   */
  override fun onItemClick(view: View, item: Any, action: Action): Boolean {
    if (item == null) {
      Logger.log("No ThirdPartyViewModel has been set for $action")
      return false
    }

    if (item is ThirdPartyViewModelItem) {
      when (action) {
        Action.DELETE -> confirmDelete(item.viewModel)
        Action.CONNECT -> connect(item.viewModel)
        Action.OPEN -> openUrlMetadata(item.viewModel)
        Action.IS_IN_ERROR -> openLinkForItem(item.viewModel)
        else -> {
        }
      }
    }

    return true
  }

  private fun connect(item: ThirdPartyViewModel) {
    // Only the ThirdParty is sent; the link held by the view model is not used.
    requirePresenter().connect(item.thirdParty)
  }

  /**
   * Display a confirmation dialog for a third party removal.
   */
  private fun confirmDelete(item: ThirdPartyViewModel) {
    val link = item.thirdPartyLink
    // Disconnect needs a link, so without one no dialog is shown.
    if (link == null) {
      Logger.log("No ThirdPartyLink has been set for this item. Deletion is not allowed.")
      return
    }

    DialogLauncher.showCancelableDialog(
      parentFragmentManager,
      getString(item.getDescriptionResId()),
      getString(item.titleResId),
      getString(StringResources.thirdPartyDeleteConfirm),
      actionHandler = { requirePresenter().disconnect(item.thirdParty, link) },
    )
  }

  private fun openLinkForItem(item: ThirdPartyViewModel) {
    // The error-fix event is tracked before navigation, even if navigation is then skipped.
    dranonorTracker.track(
      AnalyticsEventFactory.thirdPartyErrorFixEvent(
        item.thirdParty.name,
        moshi,
        item.thirdParty.type,
        item.thirdParty.uid,
        item.thirdParty.linkType,
      )
    )
    // Skips navigation when the fragment is detached and has no context.
    context?.let { context ->
      // The main profile and other profiles are routed to different link screens
      if (requirePresenter().isMainProfile(item.thirdPartyLink?.anchorUid)) {
        // Without a link uid nothing opens. For example, a link of null gives no navigation,
        // though the event is already tracked.
        item.thirdPartyLink?.uid?.let { ThirdPartyRouter.ThirdPartyLinks.dobLink(it).navigate(context) }
      } else {
        item.thirdPartyLink?.uid?.let { ThirdPartyRouter.ThirdPartyLinks.picLink(it).navigate(context) }
      }
    }
  }

  private fun openUrlMetadata(item: ThirdPartyViewModel) {
    // Items whose metadata is not UrlMetadata are ignored.
    if (item.thirdParty.linkMetadata !is UrlMetadata) return
    val metadata = item.thirdParty.linkMetadata as UrlMetadata
    // Only metadata with canConnect false is tracked and opened as a web link. Metadata that can
    // connect does nothing here.
    if (!metadata.canConnect) {
      dranonorTracker.track(
        AnalyticsEventFactory.thirdPartyConnectEvent(
          item.thirdParty.name,
          moshi,
          item.thirdParty.type,
          item.thirdParty.uid,
          item.thirdParty.linkType,
        )
      )
      RootRouter.DeepLinks.webLink(metadata.url).navigate(requireActivity())
    }
  }
}
