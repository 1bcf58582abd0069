/*
 * Bridges a backend response to a suspended coroutine: success resumes the continuation with the
 * Unit result, and any failure resumes it by throwing the presenter's UpdateFailedException.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class MarkRenterValidationMessageViewedCallback(private val continuation: Continuation<Unit>) : (Response<Unit, Unit>) -> Unit {
    override fun invoke(response: Response<Unit, Unit>) {
        when(response){
            is Response.Success -> continuation.resume(response.result)
            is Response.Failure -> continuation.resumeWithException(RenterValidationPresenter.Companion.UpdateFailedException)
        }
    }
}
