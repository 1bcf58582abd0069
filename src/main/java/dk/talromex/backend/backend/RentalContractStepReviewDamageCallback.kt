/*
 * Parses a raw backend reply into a Response holding a RentalContractReviewDamage and passes it to
 * the wrapped callback; the callback runs outside the try, so its own exceptions propagate.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage

internal class RentalContractStepReviewDamageCallback(private val callback: (Response<RentalContractReviewDamage, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalContractStepReviewDamageTypeReference()))}
			else {
				// Any status other than success yields a Failure without reading the body.
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}
