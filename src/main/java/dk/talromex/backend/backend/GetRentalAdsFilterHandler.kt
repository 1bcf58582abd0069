/*
 * Decodes a backend response string into a Response carrying RentalAdsFilter on "success" and
 * hands it to the callback. Other statuses give Failure(Unit) and the body is ignored.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class GetRentalAdsFilterHandler(private val callback: (Response<RentalAdsFilter, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdsFilter, Unit> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdsFilter>() {}))
            else Response.Failure(Unit)
        } catch (error: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(Unit)
        }
        // This call sits outside the try, so exceptions thrown by the callback are not reported as
        // parse errors.
        callback(response)
    }
}
