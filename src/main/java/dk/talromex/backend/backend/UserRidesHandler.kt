/*
 * Decodes a rides reply into UserRides. The callback gets Success on a "success" status, and
 * Failure(Unit) on any other status or a thrown exception.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserRides

internal class UserRidesHandler(
    private val callback: (Response<UserRides, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserRides, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserRides>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            // Errors from both the status split and the mapping land here and are reported before
            // the Failure is returned.
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
