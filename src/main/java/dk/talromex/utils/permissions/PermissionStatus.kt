package dk.talromex.utils.permissions

/**
 * Represents the status of a permission request.
 */
sealed interface PermissionStatus {
    /**
     * Indicates that the permission has been granted.
     */
    data object Granted : PermissionStatus

    /**
     * Indicates that the permission has been denied.
     *
     * @property shouldShowRationale Indicates whether the app should show a rationale to the user.
     */
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
