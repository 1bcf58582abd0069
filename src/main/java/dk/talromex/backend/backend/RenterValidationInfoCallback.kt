/*
 * Decodes a renter-validation reply and passes one Response to the wrapped callback. A non-success
 * status parses the body as RenterValidationErrors, so the caller receives error details.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors

internal class RenterValidationInfoCallback(private val callback: (Response<Unit, RenterValidationErrors?>) -> Unit) : Function1<String?, Unit> {
	override fun invoke(text: String?) {
		val coder = Backend.decoder
		val wrapped = try {
			val (status, body) = coder.getStatusAndBody(text)
			if (status == "success") {
				val result = coder.mapper.readValue(body ?: "", object : TypeReference<Unit>() {})
				Response.Success(result)
			} else {
				val result = coder.mapper.readValue(body ?: "", object : TypeReference<RenterValidationErrors>() {})
				Response.Failure(result)
			}
			
		} catch (exception: Exception) {
			// Failures while splitting the reply or parsing either body land here, so the callback
			// gets Failure(null); this is why the error type is nullable.
			coder.errorHandler?.invoke(BackendParsingError(exception))
			val result = null
			Response.Failure(result)
		}
		callback(wrapped)
	}
}
