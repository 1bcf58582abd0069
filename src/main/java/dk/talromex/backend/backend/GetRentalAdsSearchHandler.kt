/*
 * Parses a backend response string into a Response carrying RentalAdHits and passes it to the
 * callback. Only a "success" status reads the body. Other statuses and parse errors both give
 * Failure(Unit), so the callback cannot tell them apart.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdHits

internal class GetRentalAdsSearchHandler(private val callback: (Response<RentalAdHits, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdHits, Unit> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            // A null body is parsed as an empty string rather than skipped.
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdHits>() {}))
            else Response.Failure(Unit)
        } catch (error: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
