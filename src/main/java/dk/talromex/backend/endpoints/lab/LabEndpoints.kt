package dk.talromex.backend.endpoints.lab

import O4.d_2

import Ra.a_2

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object LabEndpoints {
    fun BackendClient.postCloudBoxxBleSession(
        cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest
    ): suspend d_2<BackendClientError<CloudBoxxBleSessionError>>.() -> CloudBoxxBleSession =
        post(
            url = url("labs/cloudboxx_bluetooth_token"),
            block = {
                // Attach the request as body together with its type information
                k(cloudBoxxBleSessionRequest)
                val type: KType? = try {
                    typeOf<CloudBoxxBleSessionRequest>()
                } catch (e: Throwable) {
                    // If the full KType can't be built, the body is still attached with only its
                    // class and a null type.
                    null
                }
                l(a_2(CloudBoxxBleSessionRequest::class, type))
            },
        )
}
