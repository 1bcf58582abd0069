/*
 * Converts the reply to the manual extra costs step into a Response: only a "success" status has
 * its body read into the next contract step, and other statuses or thrown exceptions become a
 * failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class ManualExtraCostsHandler(
    private val callback: (Response<RentalContractNextStep, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val decoder = Backend.decoder
        val result: Response<RentalContractNextStep, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(response)
            if (status == "success")
                Response.Success(decoder.mapper.readValue(body ?: "", object : TypeReference<RentalContractNextStep>() {}))
            else Response.Failure(Unit)
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        // The callback runs outside the try, so any exception it throws is not caught here and
        // reaches whoever invoked the handler.
        this.callback(result)
    }
}
