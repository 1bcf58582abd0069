/*
 * Sends one HTTP request through BackendClient and maps the response to one of three results: the
 * decoded RentalAdEditPricingEditDynamic on a 2xx status, ApiError when an accepted error status
 * carries a decodable failure envelope, or BackendError in every other case.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Loads the dynamic-pricing edit data and turns every outcome into either the success value or a
 * BackendClientError<*> raised through scope.
 */
class RentalAdEditPricingEditDynamicRequest(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {

    suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdEditPricingEditDynamic {
        // A failed request is raised by bind, so none of the status handling below runs for it.
        val result = with(scope) { client.requestHttpResponse(url, block).bind() }
        val status: HttpStatusCode = result.status

        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes [400, 409], a 500 raises "Not accepted (http status
            // code: 500)". With an empty list, every non-2xx status ends here.
            if (!acceptedErrorCodes.contains(status.value)) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }
            // An accepted error code must still carry a failure body from the backend
            try {
                // Decoding only checks the failure envelope's shape. Its contents are dropped, and
                // ApiError carries Unit.
                result.body<BackendResponse.Failure<Unit, RentalAdEditPricingEditDynamic>>()
                scope.raise(BackendClientError.ApiError(Unit))
            } catch (throwable: Throwable) {
                // nonFatalOrThrow lets the raise above pass through
                scope.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), status))
            }
        }

        try {
            val data: BackendResponse.Success<Unit, RentalAdEditPricingEditDynamic> =
                result.body<BackendResponse.Success<Unit, RentalAdEditPricingEditDynamic>>()
            // A 2xx success envelope with a null data section is still an error.
            return data.data ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            // Success bodies that fail to decode are wrapped together with the status. The raise
            // for missing data is rethrown by nonFatalOrThrow, so it is not wrapped.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
