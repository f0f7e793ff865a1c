/*
 * User events that AuthReducer handles; each is a singleton object carrying no data.
 */
package auth

sealed class AuthAction {
    data object OnClickLogin : AuthAction()
    data object OnClickRegister : AuthAction()
    data object OnOpenUriReceived : AuthAction()
}
