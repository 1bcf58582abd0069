package dk.talromex.domain.usecase.synchronous

import backend.BackendCallHandler
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GetSessionInteractor(
    private val sessionManager: SessionManager
) {
    fun getSession(): Session {
        return sessionManager.getSession() ?: run {
            // No stored session: log out synchronously and fall back to an empty placeholder session
            runBlocking {
                launch {
                    // The outcome is ignored: the placeholder is returned whether logout succeeds
                    // or fails.
                    BackendCallHandler.handle(
                        call = sessionManager.logout(),
                        success = {
                        },
                        failed = {
                        }
                    )
                }
            }
            MISSING_SESSION
        }
    }

    companion object {
        /**
         * Shared placeholder returned whenever no session is stored; it has no profile and a
         * negative expiration.
         */
        private val MISSING_SESSION = Session(
            authToken = "",
            country = Country(CountryCode.Denmark),
            profile = null,
            sessionExpirationInUnixSeconds = -1L
        )
    }
}
