/*
 * Decodes a backend reply into UserNewsletterFlow. The callback gets Success with the parsed data
 * only when the status is "success", and Failure(Unit) otherwise.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.users.UserNewsletterFlow

internal class UserNewsletterFlowHandler(
    private val callback: (Response<UserNewsletterFlow, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<UserNewsletterFlow, Unit> = try {
            // This destructures the pair from the shared decoder, and any exception it throws is
            // caught below just like a mapping error.
            val (status, data) = decoder.getStatusAndBody(body)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(data ?: "", object : TypeReference<UserNewsletterFlow>() {}))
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
