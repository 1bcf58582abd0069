/*
 * Decodes a profile reply, reading the data part as UserProfile only when the status is "success".
 * A non-success status or a thrown exception reaches the callback as Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserProfile

internal class UserProfileHandler(
    private val callback: (Response<UserProfile, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserProfile, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                // A null data part is passed on as an empty string, so the mapper always receives
                // non-null input.
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserProfile>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
