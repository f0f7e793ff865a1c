package preferences

/** Keys of the values the app keeps in its secured shared preferences. */
enum class PreferenceKey(val key: String) {
    EMAIL_CHANGE_PASSWORD("email_change_password"),
}
