package com.dranonor.android.network.model.medicationrecord

import android.content.Context
import app.errors.ContextLabel
import app.errors.MessageProvider
import app.errors.TitleProvider
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import java.io.Serializable

/**
 * Class that wraps the [ThirdPartyLink] & [Store]
 */
class ActivePharmacyThirdPartyLink(val store : Store,
                                   val thirdPartyLink : ThirdPartyLink) : Serializable, ContextLabel,
        TitleProvider, MessageProvider {

    /**
     * Keyed only on the link uid, so two wrappers with different stores but the same link share
     * this hash.
     */
    override fun getId(): Int = thirdPartyLink.uid.hashCode()

    /**
     * Reads the store's dispenseSystem, not a separate id field.
     */
    val storeIdentifier : String?
        get() = store.dispenseSystem

    /**
     * Reads the store's financialSystemStoreNumber.
     */
    val storeAlias : String?
        get() = store.financialSystemStoreNumber

    /**
     * True only for status ACTIVE; any other status counts as inactive.
     */
    val isActive : Boolean
        get() =  thirdPartyLink.status == ThirdPartyLinkStatus.ACTIVE


    /**
     * An empty string stands in when the store has no title, so the title is never null.
     */
    override fun getTitle(context: Context): String = store.displayName() ?: ""

    /**
     * May be null when the store has no address.
     */
    override fun getMessage(context: Context): String? = store.address

    /**
     * Equal only when both the store and the link are equal; the id is not used here.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is ActivePharmacyThirdPartyLink)
            return false

        if(this.store != other.store)
            return false

        if(this.thirdPartyLink != other.thirdPartyLink)
            return false

        return true
    }

    /**
     * Combines store and link with the 31 multiplier, matching the fields compared in equals.
     */
    override fun hashCode() : Int{
        var result = store.hashCode()
        result = 31 * result + thirdPartyLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivePharmacyThirdPartyLink(store=$store, thirdPartyLink=$thirdPartyLink)"
    }
}
