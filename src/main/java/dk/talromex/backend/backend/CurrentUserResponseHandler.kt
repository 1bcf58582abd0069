/*
 * Converts a raw backend reply into the current User. The body is read only on a "success" status,
 * and any other status fails.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.User

internal class CurrentUserResponseHandler(
	private val callback: (Response<User, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		callback(
			try {
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(content ?: "", CurrentUserTypeReference())
					)
					else -> Response.Failure<Unit>(Unit)
				}
			} catch (e: Exception) {
				// The error is reported only when an error handler is set; the callback still gets
				// Failure either way.
				Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
				Response.Failure<Unit>(Unit)
			}

		)
	}
}
