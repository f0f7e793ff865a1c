/*
 * Topic picker screen: it builds the full list of contact topics from two newline-separated string
 * resources, loyalty first and app second, and shows the list the presenter returns. Checking a
 * topic closes the screen with success and returns the option in the result intent.
 */
package com.dranonor.android.module.support.contact

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.StringResources
import com.dranonor.android.module.common.list.BaseListFragment
import app.mvp.PresenterBinding

@PresenterBinding(SupportTopicListPresenter::class)
class SupportTopicListFragment : BaseListFragment<MessageTypeOption, SupportTopicListView, SupportTopicListPresenter>(), SupportTopicListView {

    /**
     * Built on the first read of topicList, which needs the fragment attached for requireContext.
     * Indexes restart for each section, so three loyalty lines and two app lines give loyalty 0–2,
     * then app 0–1.
     */
    private val topics = lazy {
        ArrayList<MessageTypeOption>().apply {
            addAll(
                requireContext()
                    .getString(StringResources.supportLoyaltyTopics)
                    .split("\n")
                    .mapIndexed { index, option ->
                        MessageTypeOption(
                            index = index,
                            option = option,
                            type = SectionType.SECTION_LOYALTY,
                        )
                    },
            )
            addAll(
                requireContext()
                    .getString(StringResources.supportAppTopics)
                    .split("\n")
                    .mapIndexed { index, option ->
                        MessageTypeOption(
                            index = index,
                            option = option,
                            type = SectionType.SECTION_APP,
                        )
                    },
            )
        }
    }

    override val topicList: List<MessageTypeOption>
        get() = topics.value

    override fun createAdapter(data: List<MessageTypeOption>): RecyclerView.Adapter<*> =
        SupportTopicAdapter(data) { option ->
            closeWithSuccess(Intent().putExtra("TOPIC_RESULT_KEY", option))
        }
}
