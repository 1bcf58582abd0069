package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import errors.ThrowableMapper
import http.HttpStatus
import http.HttpStatusUtils
import io.ktor.http.Url
import kotlin.reflect.typeOf
import raise.ResultScope
import response.HttpCallResult
import typeinfo.TypeInfo

/**
 * Fetches the rental contract fuel step and turns every failure into a BackendClientError raised
 * on the caller's scope.
 */
class RentalContractFuelFetcher(
    private val client: BackendClient,
    private val url: Url,
    private val block: Function1<*, *>,
    private val acceptedErrorCodes: List<Int>,
) {
    suspend fun fetch(d: ResultScope<BackendClientError<Unit>>): RentalContractFuel {
        // A failed request is raised here by bind, so the status checks below run only for a
        // response that arrived.
        val response: HttpCallResult = d.bind(client.requestHttpResponse(url, block))
        val httpStatus: HttpStatus = response.status()
        return if (HttpStatusUtils.isSuccess(httpStatus)) {
            try {
                // Any decoding or cast error in this block becomes a BackendError carrying the
                // mapped cause and the status.
                val backendResponse = response.call().body(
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
                // A success body without data counts as a backend fault, not as an empty result.
                backendResponse.data ?: d.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatus,
                        errorMessage = "Missing required data section in backend success response",
                    )
                )
            } catch (e: Throwable) {
                d.raise(
                    BackendClientError.BackendError(
                        cause = ThrowableMapper.map(e),
                        httpStatusCode = httpStatus,
                    )
                )
            }
        } else {
            // With an empty list, every non-success status ends as a BackendError.
            if (httpStatus.code() in acceptedErrorCodes) {
                try {
                    // The body must decode as a failure response, but its content is dropped; the
                    // caller only gets ApiError(Unit).
                    response.call().body(
                        TypeInfo(
                            BackendResponse.Failure::class,
                            try {
                                typeOf<BackendResponse.Failure<Unit, RentalContractFuel>>()
                            } catch (e: Throwable) {
                                null
                            },
                        )
                    ) as BackendResponse.Failure<Unit, RentalContractFuel>
                    d.raise(BackendClientError.ApiError(data = Unit))
                } catch (e: Throwable) {
                    d.raise(
                        BackendClientError.BackendError(
                            cause = ThrowableMapper.map(e),
                            httpStatusCode = httpStatus,
                        )
                    )
                }
            } else {
                d.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = httpStatus,
                        errorMessage = "Not accepted (http status code: ${httpStatus.code()})",
                    )
                )
            }
        }
    }
}
