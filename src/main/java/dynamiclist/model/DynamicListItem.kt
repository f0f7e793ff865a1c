/*
 * Pairs a nullable data type tag with its payload and casts the payload on request.
 */
package dynamiclist.model

import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import java.io.Serializable

class DynamicListItem(
    val type: DynamicListDataType?,
    val data: DynamicListItemData
): Serializable {
    /**
     * The reified cast is checked, so it throws when data is not a T.
     */
    inline fun <reified T> dataAs() = data.let { it as T }

    // Unchecked cast; [type] only fixes the result type.
    @Suppress("UNCHECKED_CAST")
    fun <T> dataAsClass(type: Class<out T>): T? = data.let { it as T }
}
