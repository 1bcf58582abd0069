package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Backend
import kotlin.coroutines.suspendCoroutine

internal object MarkRenterValidationMessageViewed {
    // Suspends until the backend callback resumes with the result.
    suspend operator fun invoke() = suspendCoroutine<Unit> {
        // The continuation may be resumed only once, so a second callback would throw.
        val callback = MarkRenterValidationMessageViewedCallback(it)
        Backend.markRenterValidationMessageViewed(callback)
    }
}
