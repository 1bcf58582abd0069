/*
 * Handles the reply to a skipped step: a "success" status has its body read into the next contract
 * step, and any other status or any exception is passed to the callback as a failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class SkipHandler(
    private val callback: (Response<RentalContractNextStep, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val decoder = Backend.decoder
        // The success payload is the next step, while a failure carries only Unit, so callers
        // cannot tell why it failed.
        val result: Response<RentalContractNextStep, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(response)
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
