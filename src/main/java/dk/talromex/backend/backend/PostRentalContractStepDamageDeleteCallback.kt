/*
 * Wraps a Unit callback for the damage-delete step, reducing the reply to Success or Failure with
 * no payload beyond the outcome.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostRentalContractStepDamageDeleteCallback(private val callback: (response: Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<Unit, Unit> = try {
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        // A null body is replaced by an empty string, which Jackson refuses, so a bodiless success
        // arrives as Failure.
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
