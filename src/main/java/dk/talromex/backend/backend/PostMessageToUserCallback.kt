/*
 * Turns a raw backend reply to messaging a user into a Response<Unit, PostMessageFailure?>. A
 * "success" status reads the body as Unit. Any other status reads it as a PostMessageFailure, and
 * an exception becomes Failure(null) after the error handler is told.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.PostMessageFailure

internal class PostMessageToUserCallback(private val callback: (Response<Unit, PostMessageFailure?>) -> Unit) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, PostMessageFailure?> = try {
            val (status, body) = decoder.getStatusAndBody(input)


            if (status == "success") {
                val data = decoder.mapper.readValue(body ?: "", PostMessageToUserSuccessType())
                Response.Success(data)
            } else {
                val errorResponse = decoder.mapper.readValue(body ?: "", PostMessageToUserFailureType())
                Response.Failure(errorResponse)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))

            Response.Failure(null)
        }

        // This call sits outside the try, so a throwing callback is not reported as a parsing
        // error.
        callback.invoke(response)
    }
}
