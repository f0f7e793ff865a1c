/*
 * Reads nullable JSON strings into ChatInputType through fromValue and writes each type's value
 * back, with UNKNOWN written as JSON null.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.module.common.chat.model.ChatInputType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ChatInputTypeAdapter {

    @FromJson
    fun fromJson(type: String?): ChatInputType {
        return ChatInputType.fromValue(type)
    }

    @ToJson
    fun toJson(type: ChatInputType): String? {
        return if(type == ChatInputType.UNKNOWN) null else type.value
    }
}
