/*
 * Decodes a ratings reply into UserRatings wrapped in Success when the status is "success", or
 * into Failure(Unit) otherwise, and then hands the result to the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.UserRatings

internal class UserRatingsHandler(
    private val callback: (Response<UserRatings, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserRatings, Unit> = try {
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserRatings>() {}))
            } else {
                // Failure carries no detail, so callers cannot tell a non-success status from a
                // parsing error.
                Response.Failure(Unit)
            }
        } catch (ex: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(ex))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
