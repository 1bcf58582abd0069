/*
 * Decodes a raw backend reply into a Response of RentalAdDamageCreated for the wrapped callback. A
 * status other than "success", or any exception while splitting or decoding, yields Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated

internal class CreateRentalAdDamageCallback(
    private val callback: (Response<RentalAdDamageCreated, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(
        rawData: String?
    ) {
        // Backend.decoder is the receiver that supplies getStatusAndBody, mapper and errorHandler
        // inside this block.
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CreateRentalAdDamageDecodeType()))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        callback(response)
    }
}
