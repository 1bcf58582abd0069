/*
 * Parses the good-to-know step's response body into a Response and delivers it to the stored
 * callback. The status comes from Backend.decoder.getStatusAndBody. A "success" status has its
 * payload read into RentalContractGoodToKnow. Every other status gives Failure(Unit). Thrown
 * exceptions are first reported to the decoder's errorHandler and then also give Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow

internal class RentalContractGoodToKnowHandler(private val callback: (response: Response<RentalContractGoodToKnow, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    // A missing payload is turned into an empty string so readValue gets a
                    // non-null argument. Any exception readValue throws on it is handled by the
                    // catch below.
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractGoodToKnow>(
                        decoder.mapper.readValue<RentalContractGoodToKnow>(
                            bodyContent,
                            object : TypeReference<RentalContractGoodToKnow>() {}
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
