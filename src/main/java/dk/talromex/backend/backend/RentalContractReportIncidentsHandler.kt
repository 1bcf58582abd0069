/*
 * Turns the report-incidents step's response body into Response<RentalContractReportIncidents,
 * Unit> and passes it to the stored callback. The decoder shared through Backend provides both the
 * status split and the mapper. Only a "success" status is deserialized. Other statuses and thrown
 * exceptions become Failure(Unit), and exceptions are also reported.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents

internal class RentalContractReportIncidentsHandler(private val callback: (response: Response<RentalContractReportIncidents, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val parsedResponse = try {
            val statusAndBody = decoder.getStatusAndBody(body)
            when (statusAndBody.first) {
                "success" -> {
                    val bodyContent = statusAndBody.second ?: ""
                    // The anonymous TypeReference subclass carries the full generic type to the
                    // mapper at runtime. This keeps the type information that erasure would
                    // otherwise drop.
                    Response.Success<RentalContractReportIncidents>(
                        decoder.mapper.readValue<RentalContractReportIncidents>(
                            bodyContent,
                            object : TypeReference<RentalContractReportIncidents>() {}
                        )
                    )
                }
                else -> {
                    Response.Failure<Unit>(Unit)
                }
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure<Unit>(Unit)
        }
        callback(parsedResponse)
    }
}
