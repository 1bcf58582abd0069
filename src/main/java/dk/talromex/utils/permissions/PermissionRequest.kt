package dk.talromex.utils.permissions

/**
 * Represents a request for a specific permission.
 * This request includes details about the request level and type of desired permission.
 */
data class PermissionRequest(
    val permissionRequestLevel: PermissionRequestLevel,
    val permissionType: PermissionType,
)
