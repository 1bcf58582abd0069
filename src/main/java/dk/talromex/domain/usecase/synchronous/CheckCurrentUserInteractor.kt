/*
 * Decides whether a user or user id is the current user by comparing ids; a null user never
 * matches.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.backend.model.domain.users.User
import javax.inject.Inject

class CheckCurrentUserInteractor @Inject constructor(private val getCurrentUserInteractor: GetCurrentUserInteractor) {
    fun isCurrentUser(user: User?): Boolean = user != null && isCurrentUser(user.id)

    /**
     * With no stored user, currentUser triggers a logout and returns a placeholder with id -1.
     */
    fun isCurrentUser(userId: Long): Boolean = userId == getCurrentUserInteractor.currentUser.id
}
