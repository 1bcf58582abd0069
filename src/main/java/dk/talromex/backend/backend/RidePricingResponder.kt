/*
 * Decodes an envelope into the RidePricing model for the callback. A "success" status is parsed
 * with Jackson and other statuses fail silently, while exceptions go through the optional error
 * handler before failing.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.legacy.RidePricing

internal class RidePricingResponder(
        private val callback: (Response<RidePricing, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(envelopeJson: String?) {
        val decoder = Backend.decoder

        val response = try {
            val (status, body) = decoder.getStatusAndBody(envelopeJson)
            when (status) {
                "success" -> {
                    val value: RidePricing = decoder.mapper.readValue(body ?: "", object : TypeReference<RidePricing>() {})
                    Response.Success(value)
                }
                else -> Response.Failure(Unit)
            }
        } catch (throwable: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(throwable))
            Response.Failure(Unit)
        }

        // This call is outside the try, so an exception thrown by the callback propagates to
        // whoever invoked this responder.
        callback(response)
    }
}
