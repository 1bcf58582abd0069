/*
 * Adapter from a nullable reply body to a Response<UserSearchConfiguration, Unit>, delivered
 * through the constructor's callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserSearchConfiguration

internal class UserSearchConfigurationResponder(
    private val callback: (Response<UserSearchConfiguration, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder: Decoder = Backend.decoder
        callback(
            try {
                // If getStatusAndBody throws, the catch below turns that into a reported
                // Failure(Unit).
                val (status, data) = decoder.getStatusAndBody(body)
                if (status == "success") {
                    // A null payload is swapped for an empty string; a non-null payload of another
                    // type fails the cast and goes to the catch.
                    Response.Success(decoder.mapper.readValue(data as String? ?: "", object : TypeReference<UserSearchConfiguration>() {}))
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
