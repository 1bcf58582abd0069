/*
 * Requests the report-incidents step of a rental contract and turns the HTTP outcome into a
 * RentalContractReportIncidents value or an error raised on scope. A successful status has its
 * body read as a success envelope whose data is returned. A status found in acceptedErrorCodes has
 * its body read as a failure envelope and then raises ApiError(Unit). Every remaining status
 * raises BackendError. Any exception thrown while reading or casting a body is wrapped as a
 * BackendError carrying the status code, and so is a success envelope without data.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun BackendClient.getRentalContractStepReportIncidentsRequest(scope: Raise<BackendClientError<Unit>>, url: Url, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): RentalContractReportIncidents {
    val httpResponse = (requestHttpResponse(url, block)).invoke(scope)
    val statusCode = httpResponse.status
    return if (statusCode.isSuccess()) {
        try {
            val success = httpResponse.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        // A failing typeOf call yields null here, leaving the TypeInfo with just
                        // the Success class.
                        typeOf<BackendResponse.Success<Unit, RentalContractReportIncidents>>()
                    } catch (e: Throwable) {
                        null
                    },
                )
            ) as BackendResponse.Success<Unit, RentalContractReportIncidents>
            // The elvis operator raises when data is null, so a 2xx reply with an empty data
            // section never returns.
            success.data ?: scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    message = "Missing required data section in backend success response")
            )
        } catch (e: Throwable) {
            // Non-fatal throwables are wrapped with the status code as cause, while fatal ones are
            // rethrown by nonFatalOrThrow.
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = statusCode)
            )
        }
    } else if (acceptedErrorCodes.contains(statusCode.value)) {
        // Only codes listed in acceptedErrorCodes reach here. With an empty list, every code
        // failing isSuccess() falls to the last branch.
        try {
            // The failure body only has to be read; the raised API error carries Unit.
            httpResponse.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, RentalContractReportIncidents>>()
                    } catch (e: Throwable) {
                        null
                    },
                )
            ) as BackendResponse.Failure<Unit, RentalContractReportIncidents>
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = statusCode)
            )
        }
    } else {
        // For example, status 500 missing from acceptedErrorCodes raises "Not accepted (http
        // status code: 500)".
        scope.raise(
            BackendClientError.BackendError(
                httpStatusCode = statusCode,
                message = "Not accepted (http status code: ${statusCode.value})")
        )
    }
}
