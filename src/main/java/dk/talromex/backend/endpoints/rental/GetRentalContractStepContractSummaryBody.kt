package dk.talromex.backend.endpoints.rental

import Da.c_2
import Ga.K_2
import Ga.q0_2
import N4.k_2
import O4.d_2
import Ra.a_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * When K_2.b(status) is false, the response first goes through the accepted-code check and failure
 * parsing below. Either way the body is then read as a success.
 */
suspend fun BackendClient.getRentalContractStepContractSummaryBody(
    url: q0_2,
    block: Function1<*, *>,
    acceptedErrorCodes: List<Int>,
    d: d_2<in BackendClientError<Unit>>,
): RentalContractContractSummary {
    val response: c_2 = d.c(requestHttpResponse(url, block))
    val status = response.e()
    if (!K_2.b(status)) {
        // Codes outside acceptedErrorCodes are reported as a BackendError carrying the status,
        // before anything is parsed.
        if (status.g0() !in acceptedErrorCodes) {
            d.b(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.g0()})"))
        }

        try {
            // The full type is optional; without it only the class is used to read the body.
            val type: KType? = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractContractSummary>>()
            } catch (e: Throwable) {
                null
            }
            // The failure body is parsed only to check its shape. Its contents never reach
            // ApiError, which always carries Unit. Parse errors become BackendError with the
            // status.
            response.d0().a(a_2(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalContractContractSummary>
            d.b(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            d.b(BackendClientError.BackendError(k_2.a(e), status))
        }
    }

    try {
        // The full type is optional; without it only the class is used to read the body.
        val type: KType? = try {
            typeOf<BackendResponse.Success<Unit, RentalContractContractSummary>>()
        } catch (e: Throwable) {
            null
        }
        val success = response.d0().a(a_2(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalContractContractSummary>
        val data = success.data
        // A success without a data section is reported rather than returned as null.
        if (data == null) {
            d.b(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
        }
        return@getRentalContractStepContractSummaryBody data
    } catch (e: Throwable) {
        d.b(BackendClientError.BackendError(k_2.a(e), status))
    }
}
