/*
 * Decodes a raw reply to the API version status request and passes either a Success with the
 * parsed response or a Failure carrying Unit to the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.ApiVersionStatusResponse

/**
 * Implements (String?) -> Unit so an instance can be passed wherever a raw reply callback is
 * expected.
 */
internal class BackendApiVersionStatusHandler(private val callback: (Response<ApiVersionStatusResponse, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<ApiVersionStatusResponse, Unit> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<ApiVersionStatusResponse>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
