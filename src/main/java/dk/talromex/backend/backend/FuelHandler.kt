/*
 * Handles the backend reply to the fuel step: a "success" status has its body read into the next
 * rental contract step, and any other status or any exception is passed to the callback as a
 * failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class FuelHandler(
    private val callback: (Response<RentalContractNextStep, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val decoder = Backend.decoder
        val result: Response<RentalContractNextStep, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(response)
            if (status == "success")
                // The anonymous TypeReference subclass keeps the generic target type available at
                // runtime, so Jackson knows which type to build.
                Response.Success(decoder.mapper.readValue(body ?: "", object : TypeReference<RentalContractNextStep>() {}))
            else Response.Failure(Unit)
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        this.callback(result)
    }
}
