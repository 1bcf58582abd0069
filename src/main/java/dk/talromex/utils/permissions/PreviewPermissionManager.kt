/*
 * Implements PermissionManager with no side effects. Every observed type reports Granted through a
 * newly created flow that nothing else can update, and both request methods do nothing, so callers
 * never see a dialog or a status change.
 */
package dk.talromex.utils.permissions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal object PreviewPermissionManager : PermissionManager {

    override fun observePermission(permissionType: PermissionType): StateFlow<PermissionStatus> {
        return MutableStateFlow(PermissionStatus.Granted)
    }

    override fun requestPermission(
        permissionRequest: PermissionRequest,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?
    ) {
    }

    override fun requestPermissions(
        permissionRequests: List<PermissionRequest>,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?
    ) {
    }
}
