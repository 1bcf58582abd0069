package dk.talromex.utils.permissions

/**
 * Interface for managing permissions.
 * Provides functionality for observing and requesting permissions.
 */
interface PermissionManager : PermissionObserver {
    /**
     * Requests the specified permission and allows specifying optional rationale messages
     * for the in-app request and for system settings.
     *
     * @param permissionRequest The request containing the permission details.
     * @param permissionRationaleForInApp An optional rationale to be shown for the in-app request.
     * @param permissionRationaleForSystemSettings An optional rationale to be shown if system
     *                                             settings are within the request level.
     */
    fun requestPermission(
        permissionRequest: PermissionRequest,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    )

    /**
     * Requests multiple permissions and allows specifying an optional in-app rationale message
     * and an optional rationale message for system settings.
     *
     * @param permissionRequests The requests containing the permission details.
     * @param permissionRationaleForInApp An optional rationale to be shown for the in-app request.
     * @param permissionRationaleForSystemSettings An optional rationale to be shown if system
     *                                             settings are within the request level.
     */
    fun requestPermissions(
        permissionRequests: List<PermissionRequest>,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    )
}
