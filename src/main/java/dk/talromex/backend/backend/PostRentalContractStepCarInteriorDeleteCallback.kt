/*
 * Adapts a Unit-typed callback to the string handler used for the car-interior delete step, so
 * callers learn only whether the call succeeded.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostRentalContractStepCarInteriorDeleteCallback(private val callback: (response: Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<Unit, Unit> = try {
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        // Even a Unit result goes through the mapper, so a success with no body still fails
        // parsing and reaches the callback as Failure.
        Response.Success(decoder.mapper.readValue(body ?: "", object: TypeReference<Unit>() {}))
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
