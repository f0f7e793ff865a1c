/*
 * Presenter for the legal screen that adds nothing beyond BasePresenter.
 */
package com.dranonor.android.module.settings.legal

import app.mvp.BasePresenter
import app.mvp.Presenter

class LegalPresenter : BasePresenter<Any>(), Presenter<Any> {
}
