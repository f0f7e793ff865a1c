package com.dranonor.android.network.model.support

import mk.b_2
import mk.c_2

/**
 * Every field is nullable, so a missing key and an explicit null both decode without error.
 */
@c_2(generateAdapter = true)
data class UserInformation(
    @b_2(name = "firstName")
    val firstName: String?,
    @b_2(name = "lastName")
    val lastName: String?,
    @b_2(name = "email")
    val email: String?,
    @b_2(name = "phoneNumber")
    val phoneNumber: String?
)
