/*
 * Supplies the current user's id through a suspending call.
 */
package loyalty.local

interface UserIdProvider {
    suspend fun getUserId(): String
}
