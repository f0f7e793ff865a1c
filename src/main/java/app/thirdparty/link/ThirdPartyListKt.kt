/*
 * Keeps only entries that have a link, and passes a null list through as null.
 */
package app.thirdparty.link

fun List<ThirdPartyViewModel>?.filterLinkedThirdParties(): List<ThirdPartyViewModel>? {
    return this?.filter { it.thirdPartyLink != null }
}
