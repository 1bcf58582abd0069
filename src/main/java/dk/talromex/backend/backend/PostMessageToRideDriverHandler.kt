/*
 * Converts the reply to a message sent to a ride driver into a Response. Success carries no
 * payload. Failure carries a decoded PostMessageFailure, or null when the reply itself could not
 * be parsed.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.PostMessageFailure

internal class PostMessageToRideDriverHandler(
    private val callback: (Response<Unit, PostMessageFailure?>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    // getStatusAndBody and both readValue calls run inside the try, so a fault in
                    // any of them is caught below.
                    val (code, body) = getStatusAndBody(body)
                    if (code == "success") {
                        Response.Success(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<Unit>() {}
                            )
                        )
                    } else {
                        Response.Failure(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<PostMessageFailure>() {}
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Because this is the only null-producing path, callers can tell parse errors
                    // apart from server-reported failures.
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = null)
                }
            }
        )
    }
}
