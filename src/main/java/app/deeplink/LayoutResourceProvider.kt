/*
 * Supplies a single layout resource id through getLayoutRes.
 */
package app.deeplink

interface LayoutResourceProvider {
    fun getLayoutRes(): Int
}
