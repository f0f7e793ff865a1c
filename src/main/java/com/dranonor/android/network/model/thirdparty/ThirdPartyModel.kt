/*
 * Declares an empty sealed base type; Kotlin allows subclasses only within this package and
 * module.
 */
package com.dranonor.android.network.model.thirdparty

sealed class ThirdPartyModel
