/*
 * Holds the error dialog's visibility plus Int values for its title, text, button and colours.
 */
package linkaccount

data class LinkAccountErrorDialogState(
    val isVisible: Boolean,
    val errorDialogTitle: Int,
    val errorDialogText: Int,
    val errorDialogButtonText: Int,
    val errorDialogTextColor: Int,
    val errorDialogButtonColor: Int
)
