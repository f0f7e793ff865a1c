/*
 * Sealed base type for auth side effects, with no subtypes declared in it.
 */
package auth

sealed class AuthEffect {
}
