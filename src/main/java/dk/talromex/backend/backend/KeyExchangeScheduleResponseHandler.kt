/*
 * Converts a raw backend reply into a key exchange schedule for the callback. Non-"success"
 * statuses and decoding errors both give Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

internal class KeyExchangeScheduleResponseHandler(
	private val callback: (Response<KeyExchangeSchedule, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		callback(
			try {
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(content ?: "", KeyExchangeScheduleTypeReference())
					)
					else -> Response.Failure<Unit>(Unit)
				}
			} catch (e: Exception) {
				// Parsing errors are wrapped in BackendParsingError before reaching the optional
				// error handler, and the callback still receives Failure.
				Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
				Response.Failure<Unit>(Unit)
			}
		)
	}
}
