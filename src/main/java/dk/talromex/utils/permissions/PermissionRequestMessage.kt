package dk.talromex.utils.permissions

/**
 * Represents a message to be displayed during permission request.
 *
 * @property permissionRationale The rationale explaining why the permissions are needed.
 * @property permissionRequests A list of individual permissions that are being requested.
 */
data class PermissionRequestMessage internal constructor(
    val permissionRationale: PermissionRationale,
    val permissionRequests: List<PermissionRequest>,
)
