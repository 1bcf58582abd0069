package dk.talromex.utils.permissions

/**
 * Represents the response to a permission request.
 *
 * This class contains the details of the permission request
 * and a flag indicating whether the user confirmed the request.
 *
 * @constructor Creates an instance of PermissionRequestMessageResponse.
 *
 * @param permissionRequestMessage The permission request message object containing details of the request.
 * @param userConfirmedPermissionRequest A boolean flag indicating whether the user confirmed the permission request.
 */
data class PermissionRequestMessageResponse internal constructor(
    val permissionRequestMessage: PermissionRequestMessage,
    val userConfirmedPermissionRequest: Boolean
)
