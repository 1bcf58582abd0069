/*
 * Parses a backend response string into a Response with RentalAdsProbeFilter, then invokes the
 * callback with it. A status other than "success" yields Failure(Unit), and the body is not read.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilter

internal class GetRentalAdsProbeFilterHandler(private val callback: (Response<RentalAdsProbeFilter, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdsProbeFilter, Unit> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdsProbeFilter>() {}))
            else Response.Failure(Unit)
        } catch (error: Exception) {
            // With no error handler set, the parse error is dropped and the callback still sees
            // Failure(Unit).
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
