/*
 * Decodes a raw backend reply into a Response of CreatedCar for the wrapped callback. A
 * non-"success" status and a thrown exception both produce Failure(Unit), so the callback cannot
 * tell them apart.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.legacy.CreatedCar

internal class CreateCarCallback(
    private val callback: (Response<CreatedCar, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(
        rawData: String?
    ) {
        val response = with(Backend.decoder) {
            try {
                val (status, body) = getStatusAndBody(rawData)
                if (status == "success") {
                    Response.Success(mapper.readValue(body ?: "", CreateCarDecodeType()))
                } else {
                    Response.Failure(Unit)
                }
            } catch (e: Exception) {
                // Only this path reports to errorHandler; a plain failure status does not.
                errorHandler?.invoke(BackendParsingError(e))
                Response.Failure(Unit)
            }
        }

        callback(response)
    }

}
