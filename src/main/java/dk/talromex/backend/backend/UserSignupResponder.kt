/*
 * Converts a reply into Response<UserSignup, Unit> and hands it to callback, mapping the payload
 * only when the status is "success".
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserSignup

internal class UserSignupResponder(
    private val callback: (Response<UserSignup, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserSignup>() {}))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                // Failures are reported as a BackendParsingError wrapping the caught exception,
                // and callback still gets Failure(Unit); with no errorHandler only the Failure is
                // sent.
                decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
