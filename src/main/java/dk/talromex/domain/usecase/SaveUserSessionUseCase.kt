/*
 * Holds an access token and user given by setSessionData and, when run, stores them through the
 * two setter interactors, token first. setSessionData must come before run, or both setters
 * receive null. The values stay in the fields afterwards, so a later run stores them again.
 */
package dk.talromex.domain.usecase

import dk.talromex.backend.model.domain.users.User
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor
import javax.inject.Inject

/**
 * Saves [accessToken] and [currentUser] to the session
 */
class SaveUserSessionUseCase @Inject constructor(
    private val setAccessTokenInteractor: SetAccessTokenInteractor,
    private val setCurrentUserInteractor: SetCurrentUserInteractor
) : UseCase<Void?>() {

    private var accessToken: String? = null
    private var currentUser: User? = null

    override fun execute() {
        setAccessTokenInteractor.setAccessToken(accessToken)
        setCurrentUserInteractor.setCurrentUser(currentUser)
    }

    /**
     * Sets data that is saved later on [execute].
     */
    fun setSessionData(accessToken: String, currentUser: User) {
        this.accessToken = accessToken
        this.currentUser = currentUser
    }
}
