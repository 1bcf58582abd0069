/*
 * Decodes a backend response string into a Response of RentalAdHits for the callback, the same
 * result type as GetRentalAdsSearchHandler. A "success" status parses the body; any other status
 * yields Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdHits

internal class GetRentalAdsSearchSecondHandler(private val callback: (Response<RentalAdHits, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdHits, Unit> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdHits>() {}))
            else Response.Failure(Unit)
        } catch (error: Exception) {
            // Exceptions from splitting or parsing are reported when a handler is set and end in
            // Failure(Unit).
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
