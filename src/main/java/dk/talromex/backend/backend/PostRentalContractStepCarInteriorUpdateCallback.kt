/*
 * Handles the reply to a car-interior update by mapping a success status to Success and everything
 * else, including thrown exceptions, to Failure before invoking the callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostRentalContractStepCarInteriorUpdateCallback(private val callback: (response: Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<Unit, Unit> = try {
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        Response.Success(decoder.mapper.readValue(body ?: "", object: TypeReference<Unit>() {}))
      } else {
        Response.Failure(Unit)
      }
    } catch (e: Exception) {
      decoder.errorHandler?.invoke(BackendParsingError(e))
      Response.Failure(Unit)
    }
    // The callback runs once after the try expression settles, whichever branch produced the
    // response, unless the error handler itself throws.
    callback(response)
  }
}
