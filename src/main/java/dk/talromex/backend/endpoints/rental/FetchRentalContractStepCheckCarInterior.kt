/*
 * Requests the check car interior step of a rental contract and maps the HTTP response to a
 * RentalContractCheckCarInterior or a BackendClientError raised into the supplied scope. Statuses
 * outside the success range stop in the failure branch. There, codes missing from
 * acceptedErrorCodes are rejected outright, and listed codes have their failure body decoded
 * before an ApiError is raised. Only success statuses fall through to the success decoding, which
 * returns the data section or raises when it is absent.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun BackendClient.fetchRentalContractStepCheckCarInterior(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractCheckCarInterior {
    // Invoking the returned function with scope makes it share the caller's Raise context with the
    // errors raised below.
    val result: HttpResponse = (requestHttpResponse(
            url = url,
            block = block
        )).invoke(scope)

    val response: HttpStatusCode = result.status

    if (!response.isSuccess()) {
        // Example: acceptedErrorCodes [409] with status 409 leads to failure decoding, while
        // status 403 is raised immediately as BackendError "Not accepted (http status code: 403)".
        if (!acceptedErrorCodes.contains(response.value)) {
            scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
        }
        // An accepted error status carries a failure body and is raised as an API error
        try {
            // The full type is optional; resolving it may fail at runtime
            val failureType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractCheckCarInterior>>()
            } catch (e: Throwable) {
                null
            }
            // The failure value is not kept. If decoding throws, the catch reports BackendError
            // instead of the ApiError below.
            result.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, failureType)) as BackendResponse.Failure<Unit, RentalContractCheckCarInterior>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // Fatal throwables are rethrown by nonFatalOrThrow, and non-fatal ones become
            // BackendError carrying the status.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
        }
    }

    try {
        val successType = try {
            typeOf<BackendResponse.Success<Unit, RentalContractCheckCarInterior>>()
        } catch (e: Throwable) {
            null
        }
        val backendResponse = result.call.bodyNullable(TypeInfo(BackendResponse.Success::class, successType)) as BackendResponse.Success<Unit, RentalContractCheckCarInterior>

        // A null data section in a success body is raised as BackendError with the success status.
        return backendResponse.data ?: scope.raise(BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), response))
    }
}
