/*
 * Turns a raw backend reply to the FTN webview config request into a typed Response and hands it
 * to the callback. The shared Backend.decoder splits the reply into status and body, and only the
 * exact status "success" leads to decoding the body.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UsersFTNWebviewConfig

/**
 * Handles a response with [UsersFTNWebviewConfig].
 */
internal class GetUsersFtnWebviewConfigHandler(
        private val callback: (Response<UsersFTNWebviewConfig, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<UsersFTNWebviewConfig, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", GetUsersFtnWebviewConfigType()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // Decoding errors go to the optional errorHandler and then become the same
            // Failure(Unit) that a non-success status gives, so the callback cannot tell the two
            // apart.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
