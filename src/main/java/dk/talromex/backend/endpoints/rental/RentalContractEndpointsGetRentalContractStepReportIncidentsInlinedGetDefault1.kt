package dk.talromex.backend.endpoints.rental

import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import kotlin.reflect.typeOf

internal suspend fun BackendClient.getRentalContractStepReportIncidentsInlined(scope: d_2<BackendClientError<Unit>>, url: q0_2, block: (Any?) -> Unit, acceptedErrorCodes: List<Int>): RentalContractReportIncidents {
    // The status code is read once and reused in every error below, so each BackendError reports
    // this response's code.
    val httpResponse = scope.c(requestHttpResponse(url, block))
    val statusCode = httpResponse.e()
    return if (K_2.b(statusCode)) {
        try {
            val success = httpResponse.d0().a(
                a_2(
                    BackendResponse.Success::class,
                    try {
                        // If building the full generic type throws, null is passed instead, so
                        // decoding still gets the class.
                        typeOf<BackendResponse.Success<Unit, RentalContractReportIncidents>>()
                    } catch (e: Throwable) {
                        null
                    },
                )
            ) as BackendResponse.Success<Unit, RentalContractReportIncidents>
            // The return type is non-null, so a success body without data becomes a BackendError
            // rather than being returned.
            success.data ?: scope.b(
                BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    reason = "Missing required data section in backend success response",
                )
            )
        } catch (e: Throwable) {
            // Any decoding or cast failure is kept as the cause, together with the status code.
            scope.b(
                BackendClientError.BackendError(
                    cause = k_2.a(e),
                    httpStatusCode = statusCode,
                )
            )
        }
    } else if (acceptedErrorCodes.contains(statusCode.g0())) {
        // Only codes listed in acceptedErrorCodes reach here. With an empty list, every code
        // failing K_2.b falls to the last branch.
        try {
            // The failure body only has to be read; the raised API error carries Unit.
            httpResponse.d0().a(
                a_2(
                    BackendResponse.Failure::class,
                    try {
                        typeOf<BackendResponse.Failure<Unit, RentalContractReportIncidents>>()
                    } catch (e: Throwable) {
                        null
                    },
                )
            ) as BackendResponse.Failure<Unit, RentalContractReportIncidents>
            scope.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            scope.b(
                BackendClientError.BackendError(
                    cause = k_2.a(e),
                    httpStatusCode = statusCode,
                )
            )
        }
    } else {
        scope.b(
            BackendClientError.BackendError(
                httpStatusCode = statusCode,
                reason = "Not accepted (http status code: ${statusCode.g0()})",
            )
        )
    }
}
