/*
 * Decodes a raw backend reply into a Response of RentalBookingCompleted or
 * RentalBookingCompletedError for the wrapped callback. Unlike the Unit-failure callbacks, a
 * status other than "success" decodes the body as the error type.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalBookingCompleted
import dk.talromex.backend.model.domain.rental.RentalBookingCompletedError

internal class CompleteRentalBookingCallback(
    private val callback: (Response<RentalBookingCompleted, RentalBookingCompletedError?>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CompleteRentalBookingDecodeType()))
                } else {
                    Response.Failure(mapper.readValue(body ?: "", CompleteRentalBookingErrorDecodeType()))
                }
            } catch (e: Exception) {
                errorHandler?.invoke(BackendParsingError(e))
                // A null error means splitting or decoding threw. This includes the case where the
                // error body itself could not be decoded on the failure branch.
                Response.Failure(null)
            }
        }

        callback(response)
    }

}
