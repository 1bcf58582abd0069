/*
 * Maps a reply body to Response<UserVerifyPhone, Unit> and passes the result to callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserVerifyPhone

internal class UserVerifyPhoneResponder(
    private val callback: (Response<UserVerifyPhone, Unit>) -> Unit
) : (String?) -> Unit {
    /**
     * Backend.decoder is read on each call, not captured at construction.
     */
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                // Destructuring needs the result of getStatusAndBody to provide component1 and
                // component2; status drives the branch and data is the raw payload.
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserVerifyPhone>() {}))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }
}
