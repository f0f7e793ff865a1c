/*
 * Serializable choice of support contact message type. It is ordered by its index and uses its
 * option text as its title. equals and hashCode cover index, option and type. getId hashes only
 * the option text, so options with the same text but a different index or type share an id.
 */
package com.dranonor.android.module.support.contact

import android.content.Context
import com.dranonor.android.StringResources
import app.errors.ContextLabel
import app.errors.TitleProvider
import java.io.Serializable

class MessageTypeOption(private val index: Int, option: String, val type: SectionType): Serializable, ContextLabel, TitleProvider, Comparable<MessageTypeOption> {
    var option: String = option
        private set

    override fun compareTo(other: MessageTypeOption): Int {
        // Ordering looks at index alone, so two options with the same index compare as 0 even when
        // equals returns false.
        return index.compareTo(other.index)
    }

    override fun getId() = option.hashCode()

    fun getLabel(context: Context): String {
        // Loyalty sections get the literal " Loyalty" appended to the string resource; app
        // sections get the resource unchanged.
        return context.getString(StringResources.supportContactMessageType) + if (type == SectionType.SECTION_LOYALTY) {
            " Loyalty"
        } else {
            ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTypeOption) return false

        if (index != other.index) return false
        if (option != other.option) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + option.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageTypeOption(index=$index, option=$option, type=$type)"
    }

    override fun getTitle(context: Context): String {
        return option
    }
}
