/*
 * Decodes a raw reply where both outcomes have a body: success is read as Unit, anything else as a
 * DirectError, and the callback gets the result.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.DirectError

internal class BackendDirectFirstHandler(private val callback: (Response<Unit, DirectError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, DirectError?> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<Unit>() {}))
            } else {
                Response.Failure(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<DirectError>() {}))
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            // A null error marks a reply that could not be parsed, as opposed to a failure the
            // backend described.
            Response.Failure(null)
        }
        callback(response)
    }
}
