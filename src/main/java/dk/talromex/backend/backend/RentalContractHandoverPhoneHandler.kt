/*
 * Decodes the handover-phone response body and hands the result to the callback. The "success"
 * payload is read as RentalContractComplete, so callers receive Response<RentalContractComplete,
 * Unit>. Non-success statuses and thrown exceptions both collapse to Failure(Unit), which carries
 * no detail. Only exceptions are also sent to the decoder's optional errorHandler.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete

internal class RentalContractHandoverPhoneHandler(private val callback: (response: Response<RentalContractComplete, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractComplete>(
                        decoder.mapper.readValue<RentalContractComplete>(
                            bodyContent,
                            object : TypeReference<RentalContractComplete>() {}
                        )
                    )
                }
                else -> {
                    Response.Failure<Unit>(Unit)
                }
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure<Unit>(Unit)
        }
        // This call sits after the try expression, so both the success path and the failure paths
        // reach it. The one exception is errorHandler itself throwing, which skips the callback.
        callback(parsedResponse)
    }
}
