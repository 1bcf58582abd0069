/*
 * Turns a raw backend reply to posting a stream message into a Response<Unit,
 * PostMessageFailure?>. A "success" status reads the body into Unit. Any other status reads it as
 * a PostMessageFailure, and an exception becomes Failure(null) after the error handler is told.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.PostMessageFailure

internal class PostMessageToStreamCallback(private val callback: (Response<Unit, PostMessageFailure?>) -> Unit) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, PostMessageFailure?> = try {
            val (status, body) = decoder.getStatusAndBody(input)


            if (status == "success") {
                val data = decoder.mapper.readValue(body ?: "", PostMessageToStreamTypeReference())
                Response.Success(data)
            } else {
                val errorResponse = decoder.mapper.readValue(body ?: "", PostMessageToStreamFailureType())
                Response.Failure(errorResponse)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))

            // Null means the reply could not be parsed, while a non-null failure came from the
            // backend.
            Response.Failure(null)
        }

        callback.invoke(response)
    }
}
