/*
 * Copies each permission request message from the flow into the Compose state, so the newest
 * replaces the last; suspends until the flow completes.
 */
package dk.talromex.screens

import androidx.compose.runtime.MutableState
import dk.talromex.utils.permissions.PermissionRequestMessage
import kotlinx.coroutines.flow.Flow

internal suspend fun collectPermissionRequests(
    permissionRequestMessageFlow: Flow<PermissionRequestMessage>,
    permissionRequestMessage: MutableState<PermissionRequestMessage?>,
) = permissionRequestMessageFlow.collect(PermissionRationaleCollector(permissionRequestMessage))
