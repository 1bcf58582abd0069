/*
 * Decodes a car-update response body: a "success" tag has its content parsed into CreatedCar,
 * other tags give Failure(Unit), and exceptions are reported to the optional error handler.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.legacy.CreatedCar

internal class UpdateCarResponseHandler(
    private val callback: (Response<CreatedCar, Unit>) -> Unit,
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<CreatedCar, Unit> = try {
            val (tag, content) = decoder.getStatusAndBody(body)
            if (tag == "success") {
                // A body that does not match CreatedCar throws here and also ends as
                // Failure(Unit), the same result as a server failure.
                Response.Success(decoder.mapper.readValue(content ?: "", object : TypeReference<CreatedCar>() {}))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
