/*
 * Decodes a raw reply into the API duplicable-rides response. The result then goes through
 * DuplicableRidesMapper, so the callback receives domain DuplicableRides.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.DuplicableRides

internal class DuplicableRidesResponseHandler(
	private val callback: (Response<DuplicableRides, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		// The mapping is applied after the try/catch, so its exceptions do not reach the error
		// handler.
		callback(
			(try {
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(
							content ?: "",
							DuplicableRidesTypeReference()
						)
					)
					else -> Response.Failure<Unit>(Unit)
				}
			} catch (e: Exception) {
				Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
				Response.Failure<Unit>(Unit)
			}).map(DuplicableRidesMapper)
		)
	}
}
