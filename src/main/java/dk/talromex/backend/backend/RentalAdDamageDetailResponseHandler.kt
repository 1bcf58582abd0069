/*
 * Parses the damage detail reply for a rental ad and delivers Success or Failure to the callback.
 * Any thrown exception is wrapped in BackendParsingError for the optional error handler.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail

internal class RentalAdDamageDetailResponseHandler(private val callback: (Response<RentalAdDamageDetail, Unit>) -> Unit) : (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                // For example, status success with a valid body gives Success, while status error
                // gives Failure(Unit).
                when (status) {
                    "success" -> Response.Success(Backend.decoder.mapper.readValue(body ?: "", RentalAdDamageDetailTypeReference()))
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }

}
