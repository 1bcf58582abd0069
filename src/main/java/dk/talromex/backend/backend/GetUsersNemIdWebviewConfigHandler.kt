/*
 * Converts the raw reply to the NemID webview config request into a Response and passes it to the
 * callback. Status and body come from the shared Backend.decoder, and any status other than
 * exactly "success", such as "error", yields Failure(Unit) without reading the body.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UsersNemIdWebviewConfig

/**
 * Handles a response with [UsersNemIdWebviewConfig].
 */
internal class GetUsersNemIdWebviewConfigHandler(
        private val callback: (Response<UsersNemIdWebviewConfig, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<UsersNemIdWebviewConfig, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                // A null body is passed to the mapper as an empty string, and whatever the mapper
                // throws for it is caught below.
                Response.Success(decoder.mapper.readValue(body ?: "", GetUsersNemIdWebviewConfigType()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
