/*
 * Gives the loyalty feature its root layout; the id is fixed at construction and returned
 * unchanged on every call.
 */
package app.loyalty.di

import app.deeplink.LayoutResourceProvider
import com.dranonor.android.R

class LoyaltyLayoutResources : LayoutResourceProvider {
    private val layoutRes = R.layout.app_loyalty
    override fun getLayoutRes(): Int = layoutRes
}
