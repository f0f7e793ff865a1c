package com.dranonor.android.module.hra.list

import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.risk.Status
import com.dranonor.android.network.providers.RiskProvider
import app.result.PrimaryDescription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.dranonor.android.module.hra.HraChatItem
import app.util2.RxBus
import app.ui.contract.ActionBarProvider

class RiskListPresenterImpl constructor() : BaseListPresenter<Any, ActionBarProvider<List<Any>>>(),
                                            com.dranonor.android.module.common.list.ListPresenter<ActionBarProvider<List<Any>>> {

    @Inject lateinit var provider: RiskProvider

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return event.keyAlias == ViewIds.riskList
    }

    override fun requestData(force: Boolean) {
        val observable = provider.listRisks(force)
            .map { (status, list) ->
                if (list != null) {
                    // Copy into a mutable list so status and footer rows can be added without
                    // touching the provider's list.
                    val items = ArrayList<Any>(list)

                    // When COMPLETE, the footer text and then the status row go after the risks;
                    // otherwise the status row goes first.
                    if (status == Status.COMPLETE) {
                        items.add(PrimaryDescription(applicationContext.getString(StringResources.riskListFooter)))
                        items.add(HraChatItem(status))
                    } else {
                        // A null status adds no status row.
                        if (status != null) {
                            items.add(0, HraChatItem(status))
                        }
                    }

                    items
                } else {
                    // A null list shows as empty rather than as an error.
                    ArrayList<Any>()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)

        subscribeEnum(RxSubscription.LIST, observable,
                { onLoadSuccess(it!!) },
                { onLoadError(it) },
                { onDataLoaded() })
    }

    companion object {

        private enum class RxSubscription {
            LIST
        }
    }
}
