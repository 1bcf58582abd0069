package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm

/**
 * Calls callback exactly once per reply. Any status but "success" becomes Failure without the body
 * being read.
 */
internal class RentalContractStepUnlockGsmCallback(private val callback: (Response<RentalContractUnlockGsm, Unit>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			// A null body becomes "", which Jackson rejects. The catch then reports it and returns
			// Failure.
			if (statusAndBody.first == "success") {
				Response.Success(
					Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RentalContractStepUnlockGsmTypeReference()))}
			else {
				Response.Failure(Unit)
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(Unit)
		})
	}
}
