package com.dranonor.android.module.thirdparty

/**
 * Sealed so the adapter's when over list items stays exhaustive without an else branch.
 */
sealed class ThirdPartyListItem
