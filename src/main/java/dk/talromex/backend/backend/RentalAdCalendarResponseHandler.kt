/*
 * Converts raw reply text into a RentalAdCalendar result for the caller's callback. The handler is
 * itself a function from String? to Unit, so it can be passed wherever such a reply consumer is
 * expected.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar

internal class RentalAdCalendarResponseHandler(private val callback: (Response<RentalAdCalendar, Unit>) -> Unit) : (String?) -> Unit {

    override fun invoke(content: String?) {
        callback.invoke(
            try {
                val (status, body) = Backend.decoder.getStatusAndBody(content)
                // Matching on success is exact and case-sensitive.
                when (status) {
                    "success" -> Response.Success(Backend.decoder.mapper.readValue(body ?: "", RentalAdCalendarTypeReference()))
                    else      -> Response.Failure(Unit)
                }
            } catch (e: Exception) {
                Backend.decoder.errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        )
    }

}
