package com.dranonor.android.module.thirdparty

/**
 * Sealed so the adapter's when over list items stays exhaustive without an else branch.
 */
sealed class ThirdPartyListItem

/**
 * A line of text under the third parties, such as what connecting one gives.
 */
data class ThirdPartyFooterItem(val text: String) : ThirdPartyListItem()
