/*
 * Turns a callback-style backend response into a coroutine result: a success resumes the
 * continuation with the needed-pictures result, and any failure resumes it with
 * UpdateFailedException.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class NeededPicturesResponseHandler(
    private val continuation: Continuation<RenterValidationNeededPictures>
) : Function1<Response<RenterValidationNeededPictures, Unit>, Unit> {

    override operator fun invoke(response: Response<RenterValidationNeededPictures, Unit>) {
        // Call at most once, because a continuation can be resumed only one time.
        return when (response) {
            is Response.Success -> continuation.resume(response.result)
            is Response.Failure -> continuation.resumeWithException(RenterValidationPresenter.Companion.UpdateFailedException)
        }
    }
}
