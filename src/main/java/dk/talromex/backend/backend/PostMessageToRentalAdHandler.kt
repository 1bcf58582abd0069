/*
 * Handles the reply to a message posted to a rental ad. A "success" status gives Success(Unit)
 * after the body passes through the mapper. Any other status decodes the body as
 * PostMessageFailure for the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.PostMessageFailure

internal class PostMessageToRentalAdHandler(
    private val callback: (Response<Unit, PostMessageFailure?>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    // The shadowing body is the extracted one, and a null value is read as an
                    // empty string in both branches.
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
                    // Parse faults go to the optional error handler and reach the callback as
                    // Failure(null), distinct from a decoded PostMessageFailure.
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = null)
                }
            }
        )
    }
}
