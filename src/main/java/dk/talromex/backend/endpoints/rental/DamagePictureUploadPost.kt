/*
 * Sends a damage-picture upload request through the client and returns the
 * RentalContractDamagePictureUploaded carried in a successful response, or raises a
 * BackendClientError. A non-success status that is not in acceptedErrorCodes raises a BackendError
 * at once. An accepted error status must decode as a Failure body and then raises an ApiError. A
 * success body must decode and contain data, or a BackendError is raised.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

class DamagePictureUploadPost internal constructor(
    private val client: BackendClient,
    private val url: Url,
    private val block: (Any?) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {

    suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractDamagePictureUploaded {
        val response: HttpResponse = (client.requestHttpResponse(url, block)).invoke(scope)
        val status = response.status
        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes [400, 409], a 409 decodes the error body and raises
            // ApiError, while a 503 raises BackendError "Not accepted (http status code: 503)"
            // without reading the body.
            if (!acceptedErrorCodes.contains(status.value)) {
                scope.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})")
                )
            }
            try {
                // Falls back to the bare class when the full type can't be resolved
                val failureType = try {
                    typeOf<BackendResponse.Failure<Unit, RentalContractDamagePictureUploaded>>()
                } catch (e: Throwable) {
                    null
                }
                // Only the decode matters here, because the Failure's contents are discarded and
                // the ApiError carries Unit.
                response.call.body(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractDamagePictureUploaded>
                scope.raise(
                    BackendClientError.ApiError(
                        data = Unit,
                    )
                )
            } catch (e: Throwable) {
                // A non-fatal throwable during the failure decode becomes a BackendError tagged
                // with the HTTP status.
                scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
        try {
            // Falls back to the bare class when the full type can't be resolved
            val successType = try {
                typeOf<BackendResponse.Success<Unit, RentalContractDamagePictureUploaded>>()
            } catch (e: Throwable) {
                null
            }
            val success = response.call.body(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractDamagePictureUploaded>
            // The data field can be null, so a success body without data is raised as a
            // BackendError instead of being returned.
            return success.data ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Missing required data section in backend success response")
            )
        } catch (e: Throwable) {
            // A non-fatal error while decoding the success body also becomes a BackendError with
            // the status, and fatal throwables are rethrown.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
    }
}
