/*
 * The presenter's callback into the view for showing confirmation.
 */
package app.settings.security

interface SecurityView {
    fun showLogoutConfirmation()
}
