/*
 * Maps a raw backend reply to a Response holding a RentalBookingRentalDetails.Update. The instance
 * is itself the (String?) -> Unit consumer. Only a "success" status leads to decoding; every other
 * status gives Failure(Unit) without reading the body.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails

internal class PatchRentalBookingRentalDetailsOptionsHandler(
    private val callback: (Response<RentalBookingRentalDetails.Update, Unit>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    // The body here is the one extracted by getStatusAndBody, not the raw
                    // parameter it shadows.
                    val (code, body) = getStatusAndBody(body)
                    if (code == "success") {
                        Response.Success(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<RentalBookingRentalDetails.Update>() {}
                            )
                        )
                    } else {
                        Response.Failure(result = Unit)
                    }
                } catch (e: Exception) {
                    // Exceptions from splitting or decoding end here, so the callback is still
                    // called, with Failure(Unit).
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = Unit)
                }
            }
        )
    }
}
