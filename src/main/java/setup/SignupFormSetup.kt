package setup

import app.ui.binding.SignUpBinding

/**
 * Sets up the sign-up form's fields beyond what the layout gives.
 */
object SignupFormSetup {
    /**
     * The birth date is picked, not typed: its field takes no keyboard focus, so a tap goes
     * straight to the date picker.
     */
    fun configureBinding(binding: SignUpBinding) {
        binding.cbBirthdate.isFocusable = false
    }
}
