/*
 * Wraps a reply as Response<UserSettings, Unit>: status and payload come from Backend.decoder, and
 * the payload is mapped only on "success".
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserSettings

internal class UserSettingsResponder(
    private val callback: (Response<UserSettings, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    // The anonymous TypeReference subclass records UserSettings as its type
                    // argument, so the mapper can read the target type at runtime.
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserSettings>() {}))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
