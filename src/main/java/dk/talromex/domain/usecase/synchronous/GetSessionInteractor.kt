package dk.talromex.domain.usecase.synchronous

import arrow.core.raise.fold
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class GetSessionInteractor @Inject constructor(
    private val sessionManager: SessionManager
) {
    fun getSession(): Session {
        return sessionManager.session ?: run {
            // No stored session: log out synchronously and fall back to an empty placeholder session
            runBlocking {
                launch {
                    // The outcome is ignored: the placeholder is returned whether logout succeeds
                    // or fails.
                    sessionManager.logout().fold(
                        {
                        },
                        {
                        }
                    )
                }
            }
            MISSING_SESSION
        }
    }

    companion object {
        /**
         * Shared placeholder returned whenever no session is stored; it has no push token and a
         * negative user id.
         */
        private val MISSING_SESSION = Session(
            accessToken = "",
            country = Country(CountryCode.Denmark),
            pushToken = null,
            userId = -1L
        )
    }
}
