/*
 * Wraps the raw reply of a stream-picture request as Response<Unit, Unit> for the wrapped
 * callback. The status string decides between Success and Failure, and any exception goes to the
 * optional errorHandler first.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class StreamPictureCallback(private val callback: (Response<Unit, Unit>) -> Unit) : Function1<String?, Unit> {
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
			// errorHandler is nullable, so when none is set the parse error is dropped and only
			// the Failure remains.
			coder.errorHandler?.invoke(BackendParsingError(exception))
			val result = Unit
			Response.Failure(result)
		}
		callback(wrapped)
	}
}
