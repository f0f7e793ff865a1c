package app.dynamiclist.ui

import divider.ItemAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.list.BaseListAdapter
import com.dranonor.android.network.model.dynamiclist.DynamicListActionData
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListHelpData
import com.dranonor.android.network.model.dynamiclist.DynamicListHelpDataDisplayOptionLayout
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import dynamiclist.model.DynamicListViewModelItem
import list.viewholder.ItemActionListener
import ui.holder.TextViewHolder

/**
 * Adapter that maps item content to view types and builds holders, letting an optional
 * ViewHolderFactory override both.
 */
class DynamicListAdapter(
    private val actionListener: ItemActionListener<Any, ListAction>,
    private val adapterListener: ViewHolderFactory? = null,
    items: List<DynamicListViewModelItem>
) : BaseListAdapter<DynamicListViewModelItem, RecyclerView.ViewHolder>(items),
    ItemAdapter<TextViewHolder> {

    private val DynamicListViewModelItem.type get() = sectionIdentifier

    /**
     * The factory is asked first; a non-null type from it wins over the built-in mapping.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        adapterListener?.getViewType(item)?.let { return it }
        return item.item.type
            ?.let {
                when(it) {
                    DynamicListDataType.HELP -> {
                        // Casts assume the dataType matches the data class; a mismatch throws
                        // here.
                        val helpData = item.item.data as DynamicListHelpData
                        val displayOptions = helpData.displayOptions
                        val layout = displayOptions
                            ?.layout
                        // A missing display option or layout falls back to the plain HELP type.
                        when(layout) {
                            DynamicListHelpDataDisplayOptionLayout.HORIZONTAL -> HELP_HORIZONTAL
                            else -> HELP
                        }
                    }
                    DynamicListDataType.ACTION -> {
                            val actionData = item.item.data as DynamicListActionData
                            val mainAction = actionData.mainAction

                            // mainAction is compared with true so null or false both give ACTION.
                            when (mainAction) {
                                true -> MAIN_ACTION
                                else -> ACTION
                            }
                    }
                    DynamicListDataType.BASIC -> BASIC
                    else -> UNKNOWN
                }
            }
            ?: when (item.section?.recommendedDisplayType) {
                DynamicListSectionDisplayType.CAROUSEL -> CAROUSEL
                else -> UNKNOWN
            }
    }

    /**
     * Section grouping uses the item's sectionIdentifier, separate from the view type above.
     */
    override fun getSectionId(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
            (adapterListener?.createViewHolder(parent, viewType, DynamicListSectionDisplayType.LIST)
                // Forces to always return a ViewHolder
                ?: when (viewType) {
                    BASIC -> BasicItemViewHolder(parent, actionListener)
                    HELP -> HelpViewHolder(parent, actionListener)
                    HELP_HORIZONTAL -> HorizontalHelpViewHolder(parent, actionListener)
                    ACTION -> ActionItemViewHolder(parent, actionListener)
                    MAIN_ACTION -> TextActionViewHolder(parent, actionListener)
                    // The factory is passed on so carousel children can use the same custom
                    // holders.
                    CAROUSEL -> CarouselViewHolder(parent, actionListener, adapterListener)
                    else -> DefaultViewHolder(parent)
                })

    override fun bindSectionHolder(holder: TextViewHolder?, position: Int) {
        val item = getItem(position)
        holder?.setText(item.section?.title)
    }

    override fun createSectionHolder(parent: ViewGroup?): TextViewHolder {
        return LayoutInflater.from(parent?.context).inflate(ResourceIds.sectionHeaderItem, parent, false)
            .let { TextViewHolder(it) }
    }


    companion object {
        /**
         * Built-in types are negative, presumably keeping them apart from non-negative types a
         * factory returns.
         */
        private const val BASIC = -1

        const val UNKNOWN = -1000

        private const val HELP = -4

        private const val HELP_HORIZONTAL = -5

        private const val ACTION = -2

        private const val MAIN_ACTION = -3

        private const val CAROUSEL = -100
    }
}
