/*
 * Turns the damage-create reply into a Response carrying the parsed RentalContractDamageCreated on
 * success; non-success statuses and any exception give Failure(Unit).
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated

internal class PostRentalContractStepDamageCreateCallback(private val callback: (response: Response<RentalContractDamageCreated, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<RentalContractDamageCreated, Unit> = try {
      // Only the exact status "success" counts; any other value, including a different letter
      // case, goes to Failure.
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        Response.Success(decoder.mapper.readValue(body ?: "", object: TypeReference<RentalContractDamageCreated>() {}))
      } else {
        Response.Failure(Unit)
      }
    } catch (e: Exception) {
      // With no error handler set, the exception is only turned into Failure.
      decoder.errorHandler?.invoke(BackendParsingError(e))
      Response.Failure(Unit)
    }
    callback(response)
  }
}
