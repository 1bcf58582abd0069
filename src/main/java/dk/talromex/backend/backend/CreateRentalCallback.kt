/*
 * Decodes a raw backend reply into a Response of RentalFlowStartResponse for the wrapped callback.
 * A status other than "success", or any exception thrown during splitting or decoding, gives
 * Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.RentalFlowStartResponse

internal class CreateRentalCallback(
    private val callback: (Response<RentalFlowStartResponse, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CreateRentalDecodeType()))
                } else {
                    // The body of a failure reply is ignored here, so no error detail reaches the
                    // callback.
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        callback(response)
    }

}
