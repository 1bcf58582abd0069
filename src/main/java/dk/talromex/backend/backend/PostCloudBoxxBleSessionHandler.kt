/*
 * Decodes a BLE session reply into either a CloudBoxxBleSession or a typed error. Unlike the Unit
 * handlers, a non-"success" status makes the body decode as CloudBoxxBleSessionError. The
 * callback's error type is therefore nullable.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError

internal class PostCloudBoxxBleSessionHandler(
    private val callback: (Response<CloudBoxxBleSession, CloudBoxxBleSessionError?>) -> Unit,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        callback(
            with(Backend.decoder) {
                try {
                    // For example, ("success", json) decodes a session, while a status such as
                    // "error" decodes the same body slot as an error object.
                    val (code, body) = getStatusAndBody(body)
                    if (code == "success") {
                        Response.Success(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<CloudBoxxBleSession>() {}
                            )
                        )
                    } else {
                        // If this error body fails to decode, control falls into the catch. The
                        // caller then gets Failure(null) instead.
                        Response.Failure(
                            result = mapper.readValue(
                                body ?: "",
                                object : TypeReference<CloudBoxxBleSessionError>() {}
                            )
                        )
                    }
                } catch (e: Exception) {
                    errorHandler?.invoke(BackendParsingError(e))
                    // A null failure result therefore means the reply could not be parsed, not
                    // that the server sent no error.
                    Response.Failure(result = null)
                }
            }
        )
    }
}
