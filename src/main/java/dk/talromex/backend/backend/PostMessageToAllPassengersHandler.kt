/*
 * Parses the reply to a message sent to all passengers. Success carries Unit. A non-"success"
 * status decodes the body as PostMessageFailure, so the caller learns why sending failed.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.PostMessageFailure

internal class PostMessageToAllPassengersHandler(
    private val callback: (Response<Unit, PostMessageFailure?>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    val (code, body) = getStatusAndBody(body)
                    if (code == "success") {
                        Response.Success(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<Unit>() {}
                            )
                        )
                    } else {
                        // The same extracted body is decoded here; for example, a status of
                        // "error" with a failure JSON body gives Failure(PostMessageFailure).
                        Response.Failure(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<PostMessageFailure>() {}
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception, including one from decoding the failure body above, reaches
                    // this point. The callback then gets Failure(null), so null means unparseable,
                    // not the absence of a reason.
                    errorHandler?.invoke(BackendParsingError(e))
                    Response.Failure(result = null)
                }
            }
        )
    }
}
