/*
 * Converts a raw backend reply into the user's edit-profile data. Only a "success" body is
 * deserialized; other statuses and decoding errors give Failure.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.editprofile.EditProfileUserData

internal class EditProfileUserDataResponseHandler(
	private val callback: (Response<EditProfileUserData, Unit>) -> Unit
) : (String?) -> Unit {

	override fun invoke(response: String?) {
		callback(
			try {
				val (status, content) = Backend.decoder.getStatusAndBody(response)
				when (status) {
					"success" -> Response.Success(
						Backend.decoder.mapper.readValue(
							content ?: "",
							EditProfileUserDataTypeReference()
						)
					)
					else -> Response.Failure<Unit>(Unit)
				}
			} catch (e: Exception) {
				// Both a failed status split and a failed read land here. errorHandler may be
				// null, which leaves the error unreported.
				Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
				Response.Failure<Unit>(Unit)
			}
		)
	}
}
