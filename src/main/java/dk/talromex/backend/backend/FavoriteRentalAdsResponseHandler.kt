/*
 * Converts a raw backend reply into a list of favorite rental ads, reading the body only when the
 * status is "success".
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.FavoriteRentalAd

internal class FavoriteRentalAdsResponseHandler(
	private val callback: (Response<List<FavoriteRentalAd>, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		callback(
			try {
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				// Only the exact, case-sensitive string "success" deserializes the body. Every
				// other status yields Failure without reporting an error.
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(
							content ?: "",
							FavoriteRentalAdsTypeReference()
						)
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
