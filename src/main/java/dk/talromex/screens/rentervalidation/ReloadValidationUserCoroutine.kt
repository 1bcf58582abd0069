/*
 * Suspends until the backend's validation-user request answers, then returns the user or throws
 * UpdateFailedException through ValidationUserResponseHandler.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.model.domain.users.ValidationUser
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class ReloadValidationUserCoroutine() : suspend (CoroutineScope) -> ValidationUser {

    override suspend fun invoke(scope: CoroutineScope): ValidationUser =
        suspendCoroutine { continuation ->
            Backend.getValidationUser(ValidationUserResponseHandler(continuation))
        }
}
