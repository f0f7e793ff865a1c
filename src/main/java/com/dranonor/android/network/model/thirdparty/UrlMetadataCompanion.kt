package com.dranonor.android.network.model.thirdparty

import java.io.Serializable

/**
 * The link metadata of a third party: one of the classes named by ThirdPartyLinkType.relatedClass,
 * picked by ThirdPartyLinkAdapterFactory from the key it is sent under.
 */
abstract class UrlMetadataCompanion : Serializable
