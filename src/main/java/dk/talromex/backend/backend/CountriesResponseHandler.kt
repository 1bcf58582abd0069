/*
 * Converts a raw backend reply into a list of countries for the callback. A non-"success" status
 * or any decoding error yields Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.legacy.Country

internal class CountriesResponseHandler(
	private val callback: (Response<List<Country>, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		// The callback runs outside the try, so exceptions thrown by the callback itself are not
		// caught here.
		callback(
			try {
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(content ?: "", CountriesTypeReference())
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
