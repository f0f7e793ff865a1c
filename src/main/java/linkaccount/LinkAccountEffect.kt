/*
 * The single side effect the reducer requests: linking an account id.
 */
package linkaccount

sealed class LinkAccountEffect {

    data class LinkAccount(val accountId: String) : LinkAccountEffect()
}
