/*
 * Decodes a raw backend reply into a Response of UserRenterInvalidationResponse and passes it to
 * the wrapped callback. Any exception while splitting the status and body, or while decoding the
 * body, becomes Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.editprofile.UserRenterInvalidationResponse

internal class CheckUserDataInvalidatesUserAsRenterCallback(
    private val callback: (Response<UserRenterInvalidationResponse, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CheckUserDataInvalidatesUserAsRenterDecodeType()))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                // errorHandler is optional. Without one the parse error is dropped and only the
                // Failure reaches the callback.
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        callback(response)
    }

}
