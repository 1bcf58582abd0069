/*
 * Turns a raw backend reply into a RentalFlowStartResponse on success, or a detail-free Failure
 * otherwise, and passes it to the stored callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.RentalFlowStartResponse

internal class BackendEditRentalHandler(private val callback: (Response<RentalFlowStartResponse, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<RentalFlowStartResponse, Unit> = try {
            val pair = decoder.getStatusAndBody(data)
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<RentalFlowStartResponse>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // The parsing error is reported only if the decoder has an error handler; the caller
            // still gets a failure either way.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
