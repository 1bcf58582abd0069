/*
 * Adds a BackendClient extension that sends a CloudBoxx BLE session request through post to the
 * labs/cloudboxx_bluetooth_token path. It returns a suspend lambda that runs in a Raise context,
 * where errors are BackendClientError<CloudBoxxBleSessionError> and success yields a
 * CloudBoxxBleSession. The opt-in to InternalAPI lets the builder set body and bodyType directly.
 */
@file:OptIn(InternalAPI::class)

package dk.talromex.backend.endpoints.lab



import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import arrow.core.raise.Raise
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

object LabEndpoints {
    fun BackendClient.postCloudBoxxBleSession(
        cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest
    ): suspend Raise<BackendClientError<CloudBoxxBleSessionError>>.() -> CloudBoxxBleSession =
        post(
            url = url("labs/cloudboxx_bluetooth_token"),
            block = {
                // Attach the request as body together with its type information
                this.body = cloudBoxxBleSessionRequest
                val type: KType? = try {
                    // If typeOf throws, TypeInfo is built with a null KType, so it carries only
                    // the class.
                    typeOf<CloudBoxxBleSessionRequest>()
                } catch (e: Throwable) {
                    null
                }
                this.bodyType = TypeInfo(CloudBoxxBleSessionRequest::class, type)
            },
        )
}
