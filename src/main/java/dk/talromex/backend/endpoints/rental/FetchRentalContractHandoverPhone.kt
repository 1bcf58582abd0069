package dk.talromex.backend.endpoints.rental

import io.ktor.http.Url

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Fetches a rental contract 'info step' information from backend.
 *
 * @param errorSafeScope Error safe coroutine scope with the backend client error type as error.
 * @param url Rental contract info url.
 * @param block Passed on as is to set up the request.
 * @param acceptedErrorCodes The Http status codes whose error responses are parsed as backend failures.
 */
internal suspend fun BackendClient.fetchRentalContractHandoverPhone(
    errorSafeScope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalContractComplete {
    // Perform request and get HTTP layer response.
    val response = (requestHttpResponse(url, block)).invoke(errorSafeScope)

    // Captured once so every BackendError raised below carries the same HTTP response.
    val httpResponse = response.status

    // Check backend success / failure.
    if (!httpResponse.isSuccess()) {
        // Status codes that are not accepted are raised as [BackendClientError.BackendError] right away.
        if (httpResponse.value !in acceptedErrorCodes) {
            // Only status codes in acceptedErrorCodes go on to failure parsing; an empty list
            // sends every non-success status here.
            errorSafeScope.raise(
                BackendClientError.BackendError(
                    message = "Not accepted (http status code: ${httpResponse.value})",
                    httpStatusCode = httpResponse)
            )
        }

        // Attempt to parse the backend response as a failure.
        with (errorSafeScope) {
            // If a valid failure response is found, raise it as [BackendClientError.ApiError] for use in app.
            try {
                // The parsed failure is discarded. Parsing only checks that the body has the
                // failure shape, and ApiError carries Unit.
                response.call.body(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            // If the full generic type cannot be built, null is passed and
                            // deserialization relies on the class alone.
                            typeOf<BackendResponse.Failure<Unit, RentalContractComplete>>()
                        } catch (typeException: Throwable) {
                            null
                        },
                    )
                ) as BackendResponse.Failure<Unit, RentalContractComplete>
                raise(BackendClientError.ApiError(Unit))
            // Unable to parse valid failure response, go for [BackendClientError.BackendError] instead.
            } catch (parseException: Throwable) {
                // Unreadable bodies and failed casts both end here, mapped together with the
                // response.
                raise(BackendClientError.BackendError(parseException.nonFatalOrThrow(), httpResponse))
            }
        }
    }

    // Attempt to extract success data.
    return try {
        // Reached only for success statuses, because the failure branch above always raises.
        val body = response.call.body(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, RentalContractComplete>>()
                } catch (typeException: Throwable) {
                    null
                },
            )
        ) as BackendResponse.Success<Unit, RentalContractComplete>

        // A success body without data is still an error. This return exits the function, not the
        // try.
        return body.data ?: errorSafeScope.raise(
            BackendClientError.BackendError(
                message = "Missing required data section in backend success response",
                httpStatusCode = httpResponse)
        )
    } catch (parseException: Throwable) {
        errorSafeScope.raise(BackendClientError.BackendError(parseException.nonFatalOrThrow(), httpResponse))
    }
}
