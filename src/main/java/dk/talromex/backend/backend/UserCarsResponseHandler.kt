/*
 * Maps a message with the user's cars into a UserCars value and passes the resulting Response to
 * the callback. Exceptions from splitting the message or from Jackson mapping are caught as
 * Exception, sent to the optional error handler wrapped in BackendParsingError, and then reported
 * as Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserCars

internal class UserCarsResponseHandler(
        private val callback: (Response<UserCars, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<UserCars, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", UserCarsTypeReference()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback.invoke(response)
    }
}

internal class UserCarsTypeReference : TypeReference<UserCars>()
