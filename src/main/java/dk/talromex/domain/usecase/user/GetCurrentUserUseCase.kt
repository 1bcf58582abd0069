/*
 * Looks up the current user through CurrentUserRepository. It reports success with that user, or
 * an error with no value when the lookup returns null.
 */
package dk.talromex.domain.usecase.user

import dk.talromex.backend.model.domain.users.User
import dk.talromex.data.local.repository.CurrentUserRepository
import dk.talromex.domain.usecase.UseCase
import javax.inject.Inject

/**
 * UseCase that is responsible for fetching the current authenticated user
 */
class GetCurrentUserUseCase @Inject constructor(private val currentUserRepository: CurrentUserRepository) : UseCase<User>() {

	override fun execute() {
		currentUserRepository.getCurrentUser()?.let {
			notifySuccess(it)
		} ?: run {
			notifyError()
		}
	}
}
