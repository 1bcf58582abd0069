/*
 * Handles the reply to the mileage step: the decoder yields status and body, a "success" body is
 * read into the next contract step, and all other outcomes reach the same callback as a failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class MileageHandler(
    private val callback: (Response<RentalContractNextStep, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val decoder = Backend.decoder
        val result: Response<RentalContractNextStep, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(response)
            // The status must equal "success" exactly; any other value yields a failure without
            // the body being read.
            if (status == "success")
                Response.Success(decoder.mapper.readValue(body ?: "", object : TypeReference<RentalContractNextStep>() {}))
            else Response.Failure(Unit)
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        this.callback(result)
    }
}
