/*
 * Decodes the reply for completing a rental contract: when the status equals "success" the body is
 * read as RentalContractComplete and wrapped in Success, otherwise Failure, and the result goes to
 * the wrapped callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete

internal class PostRentalContractStepCompleteCallback(private val callback: (response: Response<RentalContractComplete, Unit>) -> Unit) : (String?) -> Unit {
  override fun invoke(statusAndBody: String?) {
    val decoder = Backend.decoder
    val response: Response<RentalContractComplete, Unit> = try {
      val (status, body) = decoder.getStatusAndBody(statusAndBody)
      if (status == "success") {
        // The anonymous TypeReference subclass keeps the generic type at runtime so Jackson knows
        // the target class.
        Response.Success(decoder.mapper.readValue(body ?: "", object: TypeReference<RentalContractComplete>() {}))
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
