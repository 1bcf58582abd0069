/*
 * Turns a raw backend reply to a keyless action into a Response for the caller. A "success" status
 * reads the body as RentalAdKeylessActionSuccess, and any other status reads it as
 * RentalAdKeylessActionError. Exceptions are passed to the optional error handler and become
 * Failure(null).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess

internal class KeylessActionCallback(private val callback: (Response<RentalAdKeylessActionSuccess, RentalAdKeylessActionError?>) -> Unit) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val decoder = Backend.decoder
        val response: Response<RentalAdKeylessActionSuccess, RentalAdKeylessActionError?> = try {
            val (status, body) = decoder.getStatusAndBody(input)


            // The match is exact, so any other status value takes the error branch.
            if (status == "success") {
                val data = decoder.mapper.readValue(body ?: "", KeylessActionSuccessType())
                Response.Success(data)
            } else {
                val errorResponse = decoder.mapper.readValue(body ?: "", KeylessActionFailureType())
                Response.Failure(errorResponse)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))

            Response.Failure(null)
        }

        // This call sits outside the try, so an exception thrown by the caller's callback is not
        // reported as a parsing error.
        callback.invoke(response)
    }
}
