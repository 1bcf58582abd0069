/*
 * Decodes a backend reply into UserNotificationPreferences. The shared decoder splits off the
 * status and data, the data is mapped only on "success", and the result reaches the callback as a
 * Response.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserNotificationPreferences

internal class UserNotificationPreferencesHandler(
    private val callback: (Response<UserNotificationPreferences, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserNotificationPreferences, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserNotificationPreferences>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            // The error handler is optional, and when it is unset a parsing failure reaches the
            // caller only as Failure(Unit).
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
