/*
 * Lets item data receive its owning section and list while buildItems runs.
 */
package dynamiclist.model

import com.dranonor.android.network.model.dynamiclist.DynamicList
import com.dranonor.android.network.model.dynamiclist.DynamicListSection

interface DynamicListAware {
    var section: DynamicListSection
    var list: DynamicList
}
