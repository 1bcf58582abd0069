/*
 * Decodes a streams overview reply into a StreamsOverview and passes Success or Failure to the
 * callback. The failure side carries only Unit, so callers learn that the call failed but not why.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.stream.overview.StreamsOverview

internal class StreamsOverviewResponseHandler(
        private val callback: (Response<StreamsOverview, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<StreamsOverview, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", StreamsOverviewTypeReference()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // Parsing problems reach anyone only through this optional hook; when errorHandler is
            // null, the exception is dropped silently.
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback.invoke(response)
    }
}

internal class StreamsOverviewTypeReference : TypeReference<StreamsOverview>()
