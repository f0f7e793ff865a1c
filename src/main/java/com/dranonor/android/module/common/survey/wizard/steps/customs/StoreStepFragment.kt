/*
 * Runs the wizard step where the user picks a store. The empty-state main button and a tap on any
 * store cell both open the store locator through an activity-result launcher, and a returned store
 * id is passed to presenter.selectStore. The primary button asks the presenter to load stores.
 * showItem chooses between the empty state and the list, depending on whether the bound store
 * entry has a value. Progress and results are forwarded to the host activity, which is cast to
 * WizardProgressListener.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.analytics.AnalyticsEventFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Pair
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.dranonor.android.AppComponent
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.module.common.list.ListConfig
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.module.storelocator.StoreLocatorRouter
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.mvp.PresenterBinding

@ListConfig(option = false)
@PresenterBinding(presenter = WizardStoreStepPresenterImpl::class)
class StoreStepFragment : PairEpoxyButtonFragment<WizardStep, WizardStoreEntry, StoreStepView, WizardStoreStepController,
    StoreStepPresenter>(),
  StoreStepView {

  /**
   * Parses the arguments the same way as the advisory step; null arguments or a missing step make
   * requireNotNull throw IllegalArgumentException.
   */
  override val step: WizardStep by lazy {
    val step = arguments?.let {
      val key = WizardScreen.ArgKeys.stepKey
      if (Build.VERSION.SDK_INT >= 33) {
        it.getParcelable(key, WizardStep::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelable<WizardStep>(key)
      }
    }
    requireNotNull(step) { "Missing step" }
  }

  override fun getEmptySubtitle(): String? {
    return getString(StringResources.emptySubtitle)
  }
  override fun getEmptyImageResId() = DrawableIds.emptyStore
  override fun getEmptyMainButtonText(): String? = getString(StringResources.emptyMainButton)
  override fun getEmptySecondaryButtonText(): String? = null
  /**
   * In the empty state, the main button leads to the store locator so a store can be chosen.
   */
  override fun onStatefulViewEmptyMainButtonClicked(view: View) {
    super.onStatefulViewEmptySecondaryButtonClicked(view)
    openStoreLocator()
  }

  /**
   * Found through requireView on first access, so it must not be touched before the view exists;
   * the lazy value keeps the Button from the first view it saw.
   */
  private val continueButton: Button by lazy {
    requireView().findViewById(ViewIds.primaryButton)
  }

  /**
   * An instance whose arguments carry loaderIdKey uses that value as its presenter key; otherwise
   * the default key applies.
   */
  override fun getPresenterKey(): String =
    arguments?.getString(WizardScreen.ArgKeys.loaderIdKey) ?: super.getPresenterKey()

  /**
   * Besides injection, this wires cell taps on the controller to the store locator.
   */
  override fun injectDependencies(component: AppComponent) {
    component.injectWizardCustomsStepFragment(this)
    controller.onCellClickListener = {
      openStoreLocator()
    }
  }

  /**
   * The primary button label comes from the step details and may be null.
   */
  override fun getPrimaryButtonText(): String? = step.stepDetails.buttonName

  override fun onPrimaryButtonClick(view: View) {
    // The fragment only asks the presenter to load; the resulting item comes back through
    // showItem.
    requirePresenter().loadStores()
  }

  override fun showProgress(progress: Int?) {
    (activity as WizardProgressListener).onProgress(progress)
  }

  override fun showResult(result: WizardResult) {
    (activity as WizardProgressListener).onStepResult(step, result)
  }

  /**
   * A null item, a null store entry, or an entry whose value is null all count as empty. Then the
   * continue button and list are hidden and the empty state is shown if statefulViewHelper exists.
   * Otherwise both are shown and super binds the item.
   */
  override fun showItem(item: Pair<WizardStep, WizardStoreEntry>?) {
    if (item?.second?.value == null) {
      continueButton.visibility = View.GONE
      statefulViewHelper?.showEmpty()
      recyclerViewReference.visibility = View.GONE
    } else {
      continueButton.visibility = View.VISIBLE
      recyclerViewReference.visibility = View.VISIBLE
      super.showItem(item)
    }
  }

  private fun openStoreLocator() {
    dranonorTracker.trackEvent(AnalyticsEventFactory.storeLocatorClickedEvent(step))
    // The locator is opened with the pharmacy-connection flag set to true and a fixed request code
    // extra.
    val intent = StoreLocatorRouter.intentForStoreLocator(requireActivity(), bundleOf("ARG_IS_PHARMACY_CONNECTION" to true))
        .putExtra("STORE_PICKER_REQUEST_CODE_KEY", 42)

    storeActivityResultLauncher.launch(intent)
  }

  /**
   * Starts the store locator and receives the store picked there. It is registered in onAttach.
   */
  private lateinit var storeActivityResultLauncher: ActivityResultLauncher<Intent>

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // registerForActivityResult has to run before the fragment is created, so doing it in onAttach
    // makes the launcher ready before any click can call launch.
    storeActivityResultLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onStorePicked(result)
      }
  }

  private fun onStorePicked(result: ActivityResult) {
    // Cancelled results, and results without a store id extra, are ignored and leave the presenter
    // untouched.
    if (result.resultCode == Activity.RESULT_OK) {
      result.data?.getStringExtra("STORE_PICKER_STORE_ID_RESULT_KEY")?.let {
        requirePresenter().selectStore(it)
      }
    }
  }
}
