/*
 * Epoxy model for a store_info row. The controller sets the title, subtitle and store through the
 * chained setters, and each bind copies those values into the view binding.
 */
package models

import app.ui.binding.StoreInfoBinding
import com.dranonor.android.R
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.store.Store
import validation.ViewBindingEpoxyModel

/**
 * Header row of the person-in-care mismatch screen: a title, the person's name and the store.
 */
class HeaderModel : ViewBindingEpoxyModel<StoreInfoBinding>() {

    private var title: String? = null
    private var subtitle: String? = null
    private var store: Store? = null

    override fun id(vararg ids: Number?): HeaderModel = apply { super.id(*ids) }

    fun title(title: String?): HeaderModel = apply { this.title = title }

    fun subtitle(subtitle: String?): HeaderModel = apply { this.subtitle = subtitle }

    fun store(store: Store?): HeaderModel = apply { this.store = store }

    override fun StoreInfoBinding.onBindViewBinding() {
        cbLabel.text = title
        cbPicName.text = subtitle
        // The store's presence is the predicate passed to setVisibleIf, and the lambda binds the
        // store view only when a store was set. With no store, let skips bind.
        cbStoreInfoView.setVisibleIf({ store != null }) { view -> store?.let { view.bind(it) } }
    }

    override fun getDefaultLayout() = R.layout.store_info
}
