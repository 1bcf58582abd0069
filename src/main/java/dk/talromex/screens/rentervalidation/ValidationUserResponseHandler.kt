/*
 * Adapts the validation-user backend callback to a continuation. Success resumes with the user,
 * and every failure resumes with UpdateFailedException, discarding the failure's Unit payload.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.ValidationUser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ValidationUserResponseHandler(
    private val continuation: Continuation<ValidationUser>
) : Function1<Response<ValidationUser, Unit>, Unit> {

    /**
     * Call at most once, because a second resume of the same continuation throws
     * IllegalStateException.
     */
    override operator fun invoke(response: Response<ValidationUser, Unit>) {
        return when (response) {
            is Response.Success -> continuation.resume(response.result)
            is Response.Failure -> continuation.resumeWithException(RenterValidationPresenter.Companion.UpdateFailedException)
        }
    }
}
