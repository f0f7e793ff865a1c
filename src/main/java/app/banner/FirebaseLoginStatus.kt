package app.banner

/**
 * Carries one flag telling whether a user is logged in.
 */
data class FirebaseLoginStatus(val isLogged: Boolean)
