/*
 * Builds a group of store contact rows from the store's optional license, accreditation and link
 * fields. fromStore returns null when the store has nothing to show. Otherwise buildItems adds one
 * row per non-null field, in a fixed order. Link rows open the URL with https; the contact-us row
 * goes through the deep link handler.
 */
package app.storeinfo

import android.content.Context
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.utils.deeplink.DeepLinkHandler2

class StoreContactModels(
        context: Context,
        licenseNumber: String?,
        accreditationNumber: String?,
        licenseUrl: String?,
        patientConcernUrl: String?,
        contactUsUrl: String?
) : EpoxyModelGroup(ResourceIds.storeContactGroup, buildItems(context, licenseNumber, accreditationNumber, licenseUrl, patientConcernUrl, contactUsUrl)) {

    companion object {

        private fun buildItems(
                context: Context,
                licenseNumber: String?,
                accreditationNumber: String?,
                licenseUrl: String?,
                patientConcernUrl: String?,
                contactUsUrl: String?
        ) : MutableList<LinkRowModel_> {
            // Ids count only the rows actually added; for example, only a license number and
            // contactUsUrl give ids 1 and 2.
            var row = 1

            val items : MutableList<LinkRowModel_> = mutableListOf()

            //add models
            if (licenseNumber != null) {
                items.add(LinkRowModel_().id(row++).value(context.getString(StringResources.licenseNumberText, licenseNumber)))
            }

            if (accreditationNumber != null) {
                items.add(LinkRowModel_().id(row++).value(context.getString(StringResources.accreditationNumberText, accreditationNumber)))
            }

            if (licenseUrl != null) {
                // The click reads the context from the clicked view at tap time rather than the
                // context passed to buildItems.
                items.add(LinkRowModel_().id(row++).onClick { view ->  openLink(view.context, licenseUrl) }.value(context.getString(StringResources.licenseLinkText)))
            }

            if (patientConcernUrl != null) {
                items.add(LinkRowModel_().id(row++).onClick { view ->  openLink(view.context, patientConcernUrl) }.value(context.getString(StringResources.patientConcernLinkText)))
            }

            if (contactUsUrl != null) {
                // The contact-us URL skips openLink, so it gets no https rewrite and is handled as
                // a deep link.
                items.add(LinkRowModel_().id(row++).onClick { view ->  DeepLinkHandler2.open(view.context, contactUsUrl, null) }.value(context.getString(StringResources.contactUsLinkText)))
            }

            // Keeps the group from being built with no rows when the constructor is called with
            // every field null; the placeholder gets id 1.
            if (items.isEmpty()) {
                items.add(LinkRowModel_().value("").id(row)) // placeholder
            }

            return items
        }

        private fun openLink(
                context: Context,
                url: String
        ) {
            // upgrade http links to https
            val secureUrl = if ( url.startsWith("http:") ) url.replace("http:", "https:") else url
            val file = FileRouter.FileUrls.unauthenticatedExternalFileUrl(secureUrl)
            file.open(context)
        }

        /**
         * Returns null for a missing store or when all five fields are null, so the caller gets no
         * group instead of a placeholder-only one.
         */
        fun fromStore(context: Context, store: Store?) : StoreContactModels? {
            return if (
                    store == null
                    || (store.licenseNumber == null
                    && store.accreditationNumber == null
                    && store.licenseUrl == null
                    && store.patientConcernUrl == null
                    && store.contactUsUrl == null)
            ) {
                null
            } else {
                StoreContactModels(context, store.licenseNumber, store.accreditationNumber, store.licenseUrl, store.patientConcernUrl, store.contactUsUrl)
            }
        }
    }
}
