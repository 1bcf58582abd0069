/*
 * Flow collector that writes each received permission request message into the shared Compose
 * state, overwriting any earlier message, so composables reading that state recompose.
 */
package dk.talromex.screens

import androidx.compose.runtime.MutableState
import dk.talromex.utils.permissions.PermissionRequestMessage
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionRationaleCollector(
    private val permissionRequestMessage: MutableState<PermissionRequestMessage?>,
) : FlowCollector<PermissionRequestMessage> {
    override suspend fun emit(value: PermissionRequestMessage) {
        permissionRequestMessage.value = value
    }
}
