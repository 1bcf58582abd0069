/*
 * Converts the manual-extra-costs step's response body into
 * Response<RentalContractManualExtraCosts, Unit> for the callback. getStatusAndBody yields a
 * status and an optional payload, and only "success" triggers deserialization. Other statuses, and
 * exceptions from either the split or the parse, give Failure(Unit). Exceptions are also wrapped
 * in BackendParsingError for errorHandler.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

internal class RentalContractManualExtraCostsHandler(private val callback: (response: Response<RentalContractManualExtraCosts, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        // try is used as an expression, so parsedResponse holds the Success from the when branch
        // or the Failure from the catch. The callback below then receives exactly one of these.
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractManualExtraCosts>(
                        decoder.mapper.readValue<RentalContractManualExtraCosts>(
                            bodyContent,
                            object : TypeReference<RentalContractManualExtraCosts>() {}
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
        callback(parsedResponse)
    }
}
