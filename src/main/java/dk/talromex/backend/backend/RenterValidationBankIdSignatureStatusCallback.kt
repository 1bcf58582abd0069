/*
 * Decodes a raw reply for the BankID signature status check into a Response and hands it to the
 * wrapped callback; success bodies become RenterValidationBankIdSignatureStatus, and other bodies
 * become BankIdSignatureStatusError.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureStatusError
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureStatus

internal class RenterValidationBankIdSignatureStatusCallback(private val callback: (Response<RenterValidationBankIdSignatureStatus, BankIdSignatureStatusError?>) -> Unit) : (String?) -> Unit {
	override fun invoke(rawResponse: String?) {
		callback(try {
			val statusAndBody = Backend.decoder.getStatusAndBody(rawResponse)
			if (statusAndBody.first == "success") {
				Response.Success(Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RenterValidationBankIdSignatureStatusTypeReference()))}
			else {
				// The error body is parsed too, so a non-success reply whose body fails to parse
				// ends in the catch and yields Failure(null).
				Response.Failure(Backend.decoder.mapper.readValue(statusAndBody.second ?: "",
						RenterValidationBankIdSignatureStatusErrorTypeReference()))
			}
		} catch (e: Exception) {
			Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
			Response.Failure(null)
		})
	}
}
