/*
 * Converts the backend reply for deleting a car-interior picture into a Response<Unit, Unit> and
 * hands it to the wrapped callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class PostRentalContractStepCarInteriorPictureDeleteCallback(private val callback: (response: Response<Unit, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    // The decoder is read on every invocation rather than captured when the callback is built.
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
    callback(response)
  }
}
