/*
 * Converts a backend response string into a Response holding RentalAdsListYourCar on a "success"
 * status and passes it to the callback. Any other status, or a failure to split or parse, gives
 * Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar

internal class GetRentalAdsListYourCarHandler(private val callback: (Response<RentalAdsListYourCar, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdsListYourCar, Unit> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            // The anonymous TypeReference subclass keeps the full target type available to Jackson
            // at runtime.
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdsListYourCar>() {}))
            else Response.Failure(Unit)
        } catch (error: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
