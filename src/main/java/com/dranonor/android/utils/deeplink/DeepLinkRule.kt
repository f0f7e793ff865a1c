/*
 * Host plus optional path prefix; toString labels it DranonorDeepLink.
 */
package com.dranonor.android.utils.deeplink

data class DeepLinkRule(val domain: String, val prefix: String?) {
    override fun toString(): String = "DranonorDeepLink(domain=$domain, prefix=$prefix)"
}
