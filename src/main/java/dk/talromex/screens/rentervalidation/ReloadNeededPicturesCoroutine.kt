/*
 * Wraps the callback-based needed-pictures backend request as a suspending function. It suspends,
 * starts the request with a NeededPicturesResponseHandler that holds the continuation, and returns
 * or throws once that handler resumes it.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class ReloadNeededPicturesCoroutine(
    private val driversLicenseIssueCountryCode: String?,
    private val presenter: RenterValidationPresenter
) : suspend (CoroutineScope) -> RenterValidationNeededPictures {

    /**
     * A null issue country code is sent as "other"; the rental id is read from the presenter at
     * call time.
     */
    override suspend fun invoke(scope: CoroutineScope): RenterValidationNeededPictures =
        suspendCoroutine { continuation ->
            Backend.getRenterValidationNeededPictures(
                driversLicenseIssueCountryCode ?: "other",
                presenter.optionalRentalId,
                NeededPicturesResponseHandler(continuation)
            )
        }
}
