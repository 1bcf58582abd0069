/*
 * Decodes an envelope into RideDuplicateDetails via the shared Backend.decoder. A "success" status
 * parses the body with Jackson, while any other status or thrown exception becomes
 * Response.Failure(Unit) for the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails

internal class RideDuplicateDetailsResponder(
        private val callback: (Response<RideDuplicateDetails, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    // Jackson gets the target type from the TypeReference. A null body becomes "",
                    // which fails parsing and ends in the catch.
                    val value: RideDuplicateDetails = decoder.mapper.readValue(body ?: "", object : TypeReference<RideDuplicateDetails>() {})
                    Response.Success(value)
                }
                else -> Response.Failure(Unit)
            }
        } catch (throwable: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(throwable))
            Response.Failure(Unit)
        }

        callback(response)
    }
}
