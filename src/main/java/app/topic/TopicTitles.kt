/*
 * Returns the names of enabled groups in list order, or an empty array when data is null; groups A
 * enabled and B disabled give ["A"].
 */
package app.topic

import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.communication.TopicGroup
import com.dranonor.android.network.model.communication.TopicRelated

fun ComposedResponse<List<TopicGroup>, TopicRelated>.selectedTitles(): Array<String> {
	return this.data?.filter { it.enabled }?.map { it.name }?.toTypedArray() ?: emptyArray()
}
