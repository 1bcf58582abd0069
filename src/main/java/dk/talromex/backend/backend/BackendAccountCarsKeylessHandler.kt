/*
 * Decodes a raw backend reply into a list of keyless car summaries and delivers the outcome to the
 * stored callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.account.KeylessCarSummary

internal class BackendAccountCarsKeylessHandler(private val callback: (Response<List<KeylessCarSummary>, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<List<KeylessCarSummary>, Unit> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                // The anonymous TypeReference keeps the List element type at runtime, so Jackson
                // builds KeylessCarSummary objects rather than generic maps.
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<List<KeylessCarSummary>>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        // The callback sits outside the try, so an exception it throws is not reported as a
        // parsing error.
        callback(response)
    }
}
