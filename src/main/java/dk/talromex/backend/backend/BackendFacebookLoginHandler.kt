/*
 * Decodes a raw login reply: a success body becomes LoginData, any other status is read as a
 * FacebookLoginError, and the result goes to the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.domain.users.LoginData

internal class BackendFacebookLoginHandler(private val callback: (Response<LoginData, FacebookLoginError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<LoginData, FacebookLoginError?> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<LoginData>() {}))
            } else {
                // Error details are parsed from the same body field as success data, so a failure
                // reply must match the FacebookLoginError shape or parsing throws and the error
                // becomes null.
                Response.Failure(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<FacebookLoginError>() {}))
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(null)
        }
        callback(response)
    }
}
