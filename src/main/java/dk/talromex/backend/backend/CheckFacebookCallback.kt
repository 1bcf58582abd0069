/*
 * Turns a raw backend reply into a Response of FacebookData for the wrapped callback. A status
 * other than "success", or any exception while splitting or decoding, gives Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.FacebookData

internal class CheckFacebookCallback(
    private val callback: (Response<FacebookData, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CheckFacebookDecodeType()))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        // This call sits outside the try, so an exception thrown by callback itself is not caught
        // here.
        callback(response)
    }

}
