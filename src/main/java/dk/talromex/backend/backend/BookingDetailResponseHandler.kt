/*
 * Converts a raw backend reply into a BookingDetail response. The body is deserialized only when
 * the decoder reports status "success"; any other status gives Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.BookingDetail

internal class BookingDetailResponseHandler(
	private val callback: (Response<BookingDetail, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		callback(
			try {
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(content ?: "", BookingDetailTypeReference())
					)
					else -> Response.Failure<Unit>(Unit)
				}
			} catch (e: Exception) {
				// Both status-splitting and parse errors land here, including a null body, which
				// is read as empty text.
				Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
				Response.Failure<Unit>(Unit)
			}

		)
	}
}
