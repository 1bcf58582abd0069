/*
 * Parses a backend reply into a booking-settings Response and passes it to the wrapped callback
 * once per call; only a "success" status leads to parsing, while other statuses and any exception
 * give Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

internal class RentalAdEditBookingSettingsCallback(
    private val callback: (Response<RentalAdEditBookingSettings, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(jsonString: String?) {
        val response: Response<RentalAdEditBookingSettings, Unit> = try {
            val jsonResponse = Backend.decoder.getStatusAndBody(jsonString)
            if (jsonResponse.first == "success") {
                val body = jsonResponse.second ?: ""
                val data = Backend.decoder.mapper.readValue(body, RentalAdEditBookingSettingsTypeReference())
                Response.Success(data)
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }

        // Runs outside the try, so an exception thrown by the consumer is not reported as a
        // parsing error.
        callback(response)
    }
}
