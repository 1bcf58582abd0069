/*
 * Lets callers watch each permission type's status as a StateFlow.
 */
package dk.talromex.utils.permissions

import kotlinx.coroutines.flow.StateFlow

interface PermissionObserver {
    fun observePermission(permissionType: PermissionType): StateFlow<PermissionStatus>
}
