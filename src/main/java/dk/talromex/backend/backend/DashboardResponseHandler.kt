/*
 * Converts a raw backend reply into a Dashboard for the callback, following the same status check
 * and error path as the sibling handlers.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.Dashboard

internal class DashboardResponseHandler(
	private val callback: (Response<Dashboard, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		callback(
			try {
				// Status alone decides the outcome: a status other than "success" is a plain
				// Failure, not reported as an error.
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(content ?: "", DashboardTypeReference())
					)
					else -> Response.Failure<Unit>(Unit)
				}
			} catch (e: Exception) {
				Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
				Response.Failure<Unit>(Unit)
			}

		)
	}
}
