/*
 * Declares the signup contract. The view passes form values, any of which may be null, together
 * with the option flags in one submitSignup call.
 */
package app.signup

import app.details.DetailView
import java.util.Date

interface SignupPresenter: DetailView<SignupView> {

    /**
     * userMetadata is an untyped map, and the implementation reads only the "loyalty-card-number"
     * key from it.
     */
    data class UserData(val name: String?, val email: String?, val password: String?,
                        val birthDate: Date?, val postalCode: String?, val userMetadata: HashMap<*, *>?)

    data class SignupOptions(val keepMeSignedIn: Boolean, val optInEmail: Boolean, val termsAndConditionsAccepted: Boolean)

    fun submitSignup(userData: UserData, signupOptions: SignupOptions)
}
