/*
 * Handles the reply to identity verification: the decoder splits the reply into status and body, a
 * "success" body becomes the next contract step, and every other case reaches the callback as a
 * failure carrying Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class IdentityVerificationHandler(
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
            // The error handler is optional; when none is set, the parsing error is dropped and
            // only the failure reaches the callback.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        this.callback(result)
    }
}
