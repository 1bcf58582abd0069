/*
 * Parses a backend response string into a Response and delivers it to the callback. The decoder
 * splits off the status. A "success" status reads the body as RentalAdHowItWorks, and any other
 * status reads it as RentalAdKeylessStatusError, so a failure can carry server detail.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks

internal class GetRentalAdHowItWorksHandler(private val callback: (Response<RentalAdHowItWorks, RentalAdKeylessStatusError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdHowItWorks, RentalAdKeylessStatusError?> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdHowItWorks>() {}))
            else Response.Failure(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdKeylessStatusError>() {}))
        } catch (error: Exception) {
            // Any exception, including one from parsing the error body, is reported when a handler
            // is set and yields Failure(null).
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(null)
        }
        callback(response)
    }
}
