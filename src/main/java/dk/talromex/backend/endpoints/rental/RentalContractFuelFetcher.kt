/*
 * Requests the rental contract fuel step and returns the RentalContractFuel from a successful
 * BackendResponse, or raises a BackendClientError on the caller's scope. The status decides the
 * path: a 2xx response is decoded as Success, a status in acceptedErrorCodes is decoded as Failure
 * and becomes ApiError, and any other status becomes BackendError. Decoding failures and a null
 * data section also become BackendError, with the HTTP status attached.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Fetches the rental contract fuel step and turns every failure into a BackendClientError<*> raised
 * on the caller's scope.
 */
class RentalContractFuelFetcher(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) {
    /**
     * The result is returned only on a 2xx response whose data is non-null; every other outcome is
     * signalled through d rather than by return.
     */
    suspend fun fetch(d: Raise<BackendClientError<Unit>>): RentalContractFuel {
        // Passing d into the request lets it raise on the same scope, which ends fetch before
        // response is used.
        val response: HttpResponse = (client.requestHttpResponse(url, block)).invoke(d)
        val httpStatus: HttpStatusCode = response.status
        return if (httpStatus.isSuccess()) {
            try {
                val backendResponse = response.call.body(
                    TypeInfo(
                        BackendResponse.Success::class,
                        // Falls back to the raw class when the full type can't be built
                        try {
                            typeOf<BackendResponse.Success<Unit, RentalContractFuel>>()
                        } catch (e: Throwable) {
                            null
                        },
                    )
                ) as BackendResponse.Success<Unit, RentalContractFuel>
                // A Success whose data is null is not returned as null; it is raised as a
                // BackendError carrying the status and a fixed message.
                backendResponse.data ?: d.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatus,
                        message = "Missing required data section in backend success response")
                )
            } catch (e: Throwable) {
                d.raise(
                    BackendClientError.BackendError(
                        cause = e.nonFatalOrThrow(),
                        httpStatusCode = httpStatus)
                )
            }
        } else {
            // An empty acceptedErrorCodes list sends every non-2xx status, for example 422, to the
            // Not accepted branch.
            if (httpStatus.value in acceptedErrorCodes) {
                try {
                    response.call.body(
                        TypeInfo(
                            BackendResponse.Failure::class,
                            try {
                                typeOf<BackendResponse.Failure<Unit, RentalContractFuel>>()
                            } catch (e: Throwable) {
                                null
                            },
                        )
                    ) as BackendResponse.Failure<Unit, RentalContractFuel>
                    // Only the body's shape is checked here; its contents are dropped and the
                    // caller receives ApiError with Unit data.
                    d.raise(BackendClientError.ApiError(data = Unit))
                } catch (e: Throwable) {
                    d.raise(
                        BackendClientError.BackendError(
                            cause = e.nonFatalOrThrow(),
                            httpStatusCode = httpStatus)
                    )
                }
            } else {
                d.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatus,
                        message = "Not accepted (http status code: ${httpStatus.value})")
                )
            }
        }
    }
}
