/*
 * Decodes a phone-verification reply. For the status "success", the body is parsed into
 * PhoneVerificationResponse and returned as Success. Any other status yields Failure(Unit) and
 * ignores the body.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.PhoneVerificationResponse

internal class VerificationCodeCallback(private val callback: (Response<PhoneVerificationResponse, Unit>) -> Unit) : Function1<String?, Unit> {
	override fun invoke(text: String?) {
		val coder = Backend.decoder
		val wrapped = try {
			// Exceptions from getStatusAndBody itself are caught too, so malformed text ends as
			// Failure rather than escaping to the caller.
			val (status, body) = coder.getStatusAndBody(text)
			if (status == "success") {
				val result = coder.mapper.readValue(body ?: "", object : TypeReference<PhoneVerificationResponse>() {})
				Response.Success(result)
			} else {
				val result = Unit
				Response.Failure(result)
			}
			
		} catch (exception: Exception) {
			coder.errorHandler?.invoke(BackendParsingError(exception))
			val result = Unit
			Response.Failure(result)
		}
		callback(wrapped)
	}
}
