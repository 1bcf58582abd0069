/*
 * Parses a backend response string into a Response and delivers it to the callback once parsing
 * ends. A "success" status reads the body as RentalAdKeylessStatus. Any other status reads the
 * same body as RentalAdKeylessStatusError, so a failure can carry the server's error detail.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError

internal class GetRentalAdKeylessStatusHandler(private val callback: (Response<RentalAdKeylessStatus, RentalAdKeylessStatusError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdKeylessStatus, RentalAdKeylessStatusError?> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdKeylessStatus>() {}))
            else Response.Failure(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdKeylessStatusError>() {}))
        } catch (error: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(error))
            // A null error marks a response that could not be split or parsed, unlike a
            // server-side error.
            Response.Failure(null)
        }
        callback(response)
    }
}
