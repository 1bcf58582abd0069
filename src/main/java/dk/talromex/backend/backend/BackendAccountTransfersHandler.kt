/*
 * Parses a raw backend reply into an AccountTransfersResponse and passes the result to the
 * callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.api.AccountTransfersResponse

internal class BackendAccountTransfersHandler(private val callback: (Response<AccountTransfersResponse, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder = Backend.decoder
        val response: Response<AccountTransfersResponse, Unit> = try {
            val pair = decoder.getStatusAndBody(data)
            // The status is matched case-sensitively against "success"; everything else is treated
            // as a failure without reading the body.
            if (pair.first == "success") {
                Response.Success(decoder.mapper.readValue(pair.second ?: "", object : TypeReference<AccountTransfersResponse>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        // Success, server failure and parse failure all reach the callback through this one call.
        callback(response)
    }
}
