/*
 * Decodes a raw backend reply into a Response of RideCreateEarningsResponse for the wrapped
 * callback. A status other than "success", or any exception during splitting or decoding, results
 * in Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse

internal class CreateRideEarningsCallback(
    private val callback: (Response<RideCreateEarningsResponse, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CreateRideEarningsDecodeType()))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        // The callback is invoked after the try, so an exception it throws propagates instead of
        // reaching errorHandler.
        callback(response)
    }

}
