/*
 * Maps a notification-preferences response payload to a Response. A "success" status whose body
 * parses as Unit produces Success. Any other status, and any exception while splitting or parsing,
 * produces Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class UserNotificationPreferencesCallback(private val callback: (Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				// Only the success branch reads the body. A failure status ignores the body
				// entirely and returns Failure(Unit) directly.
				Response.Success(decoder.mapper.readValue<Unit>(body.orEmpty(), UserNotificationPreferencesType()))
			} else {
				Response.Failure(Unit)
			}
		} catch (error: Exception) {
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			Response.Failure(Unit)
		})
	}
}

internal class UserNotificationPreferencesType : TypeReference<Unit>()
