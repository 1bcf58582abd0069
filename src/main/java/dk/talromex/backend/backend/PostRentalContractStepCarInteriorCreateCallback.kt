/*
 * Wraps a caller's callback as a string handler for the car-interior create step: a success status
 * yields a parsed RentalContractCarInteriorCreated, anything else a Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated

internal class PostRentalContractStepCarInteriorCreateCallback(private val callback: (response: Response<RentalContractCarInteriorCreated, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<RentalContractCarInteriorCreated, Unit> = try {
      // Destructuring needs the decoder's result to expose a status and a body; the body may be
      // null.
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        Response.Success(decoder.mapper.readValue(body ?: "", object: TypeReference<RentalContractCarInteriorCreated>() {}))
      } else {
        Response.Failure(Unit)
      }
    } catch (e: Exception) {
      // Any exception from splitting or parsing goes to the optional error handler, then becomes
      // the same Failure as a non-success status.
      decoder.errorHandler?.invoke(BackendParsingError(e))
      Response.Failure(Unit)
    }
    callback(response)
  }
}
