/*
 * Actions the store step fragment calls: apply a store id picked in the locator, and load stores.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import com.dranonor.android.module.common.survey.wizard.WizardStepArgs
import app.ui.detail.ContentPresenter

interface StoreStepPresenter : ContentPresenter<StoreStepView>, WizardStepArgs {
  fun selectStore(storeId: String)

  fun loadStores()
}
