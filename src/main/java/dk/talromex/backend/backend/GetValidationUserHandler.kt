/*
 * Produces a Response holding a ValidationUser from the raw reply and delivers it through the
 * callback. Backend.decoder supplies both the status and body split and the mapper, and it is read
 * on each call rather than at construction.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.ValidationUser

/**
 * Handles a response with [ValidationUser].
 */
internal class GetValidationUserHandler(
        private val callback: (Response<ValidationUser, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<ValidationUser, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", GetValidationUserType()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // If reporting through errorHandler itself throws, the callback below is skipped.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
