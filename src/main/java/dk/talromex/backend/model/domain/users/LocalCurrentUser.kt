/*
 * Pairs a user with a Long millisecond time and carries no Jackson annotations.
 */
package dk.talromex.backend.model.domain.users

data class LocalCurrentUser(
    val currentUser: User,
    val timeInMillis: Long,
)
