/*
 * Maps the raw login reply to a Response that carries LoginData on success or an
 * EmailPasswordLoginError on failure. Both branches decode the body with the shared mapper, each
 * through its own TypeReference, so a non-success status still yields a typed error.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.LoginData

/**
 * Handles response from login
 */
internal class LoginHandler(
    private val callback: (Response<LoginData, EmailPasswordLoginError?>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<LoginData, EmailPasswordLoginError?> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", LoginDataType()))
            } else {
                // If the error body itself cannot be decoded, the exception is caught below and
                // the failure carries null instead.
                Response.Failure(decoder.mapper.readValue(body ?: "", EmailPasswordLoginErrorType()))
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            // A parsing failure carries no error body
            Response.Failure(null)
        }
        callback(response)
    }
}
