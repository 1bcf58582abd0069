/*
 * Decodes a BankID signature request response into a typed Response. A "success" status parses the
 * body as RenterValidationBankIdSignatureRequest. Any other status parses it as a
 * BankIdSignatureRequestError, and either result goes to the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureRequestError
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureRequest

internal class RenterValidationBankIdSignatureRequestCallback(private val callback: (Response<RenterValidationBankIdSignatureRequest, BankIdSignatureRequestError?>) -> Unit) : (String?) -> Unit {
	override fun invoke(responsePayload: String?) {
		val decoder: Decoder = Backend.decoder
		callback(try {
			val (status, body) = decoder.getStatusAndBody(responsePayload)
			if (status == "success") {
				Response.Success(decoder.mapper.readValue<RenterValidationBankIdSignatureRequest>(body.orEmpty(), RenterValidationBankIdSignatureRequestSuccessType()))
			} else {
				// A non-success status still carries a typed error body. If that body cannot be
				// parsed, control drops into the catch rather than returning an error object.
				Response.Failure(decoder.mapper.readValue<BankIdSignatureRequestError>(body.orEmpty(), RenterValidationBankIdSignatureRequestFailureType()))
			}
		} catch (error: Exception) {
			decoder.errorHandler?.let { it(BackendParsingError(error)) }
			// Null here means the response could not be decoded at all, which is separate from an
			// error the server sent. The nullable failure type lets the callback tell the two
			// apart.
			Response.Failure(null)
		})
	}
}

internal class RenterValidationBankIdSignatureRequestSuccessType : TypeReference<RenterValidationBankIdSignatureRequest>()

internal class RenterValidationBankIdSignatureRequestFailureType : TypeReference<BankIdSignatureRequestError>()
