/*
 * Parses a backend response string into a Response holding RentalAdKeylessBluetooth and passes it
 * to the callback. Only a "success" status reads the body; any other status gives Failure(Unit)
 * without looking at the body.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth

internal class GetRentalAdKeylessBluetoothHandler(private val callback: (Response<RentalAdKeylessBluetooth, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalAdKeylessBluetooth, Unit> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalAdKeylessBluetooth>() {}))
            else Response.Failure(Unit)
        } catch (error: Exception) {
            // Parsing exceptions reach the error handler only when one is set, and they also give
            // Failure(Unit).
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
