/*
 * Reads a message holding ridesharing cars into a List<RidesharingCar> and hands the outcome to
 * the callback. Anything thrown while splitting or mapping goes to the decoder's optional error
 * handler and becomes a Failure, so the callback is still reached.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.ridesharing.car.RidesharingCar

internal class RidesharingCarsResponseHandler(
        private val callback: (Response<List<RidesharingCar>, Unit>) -> Unit
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<List<RidesharingCar>, Unit> = try {
            // Any status other than the exact, case-sensitive "success" yields Failure without
            // calling the error handler.
            val (status, body) = decoder.getStatusAndBody(message)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", RidesharingCarsTypeReference()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback.invoke(response)
    }

}

internal class RidesharingCarsTypeReference : TypeReference<List<RidesharingCar>>()
