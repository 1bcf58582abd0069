/*
 * Handles the reply to creating calendar occupancies for a rental ad. The status from the decoder
 * picks either Success with the parsed RentalAdCalendarOccupanciesCreate or a Failure carrying
 * Unit.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate

internal class RentalAdCalendarOccupanciesCreateResponseHandler(private val callback: (Response<RentalAdCalendarOccupanciesCreate, Unit>) -> Unit) :
    (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                when (status) {
                    "success" -> Response.Success(
                        Backend.decoder.mapper.readValue(
                            body ?: "",
                            RentalAdCalendarOccupanciesCreateTypeReference()
                        )
                    )
                    else -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                // The error handler may be unset; in that case the exception is dropped and the
                // caller sees only the Failure returned below.
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }

}
