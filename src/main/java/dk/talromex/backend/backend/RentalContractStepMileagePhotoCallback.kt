/*
 * Turns the raw text of a mileage-photo reply into Response<Unit, Unit> for the wrapped callback.
 * getStatusAndBody splits the status from the body, and only the status "success" yields Success.
 * Any exception is reported to the decoder's errorHandler and becomes Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class RentalContractStepMileagePhotoCallback(private val callback: (Response<Unit, Unit>) -> Unit) : Function1<String?, Unit> {
	override fun invoke(text: String?) {
		val coder = Backend.decoder
		val wrapped = try {
			val (status, body) = coder.getStatusAndBody(text)
			if (status == "success") {
				val result = coder.mapper.readValue(body ?: "", object : TypeReference<Unit>() {})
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
