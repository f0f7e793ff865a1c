/*
 * Holds the eight fields of one support contact message, with its source and an optional banner;
 * equality and copy come from all eight.
 */
package com.dranonor.android.network.providers

import com.dranonor.android.network.model.support.SupportContactSource

data class SupportContactViewModel(
    val source: SupportContactSource,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val messageType: String,
    val message: String,
    val banner: String?
)
