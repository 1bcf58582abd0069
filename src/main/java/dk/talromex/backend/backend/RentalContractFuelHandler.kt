/*
 * Converts a raw response body into a Response for the fuel step and passes it to the callback
 * given at construction. Backend.decoder splits the body into a status and an optional payload.
 * Only the status "success" leads to parsing the payload into RentalContractFuel. Any other
 * status, or any exception thrown while splitting or parsing, becomes Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel

internal class RentalContractFuelHandler(private val callback: (response: Response<RentalContractFuel, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    Response.Success<RentalContractFuel>(
                        decoder.mapper.readValue<RentalContractFuel>(
                            bodyContent,
                            object : TypeReference<RentalContractFuel>() {}
                        )
                    )
                }
                else -> {
                    Response.Failure<Unit>(Unit)
                }
            }
        } catch (e: Exception) {
            // errorHandler is optional and is called only for thrown exceptions, not for a
            // non-success status. A body whose status is "error" gives the same Failure(Unit) but
            // is never reported here.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure<Unit>(Unit)
        }
        callback(parsedResponse)
    }
}
