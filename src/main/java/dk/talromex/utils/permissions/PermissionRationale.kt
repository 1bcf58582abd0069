package dk.talromex.utils.permissions

/**
 * Represents the rationale behind requesting certain permissions.
 * Provides information to be displayed to the user as well as button texts
 */
data class PermissionRationale(
    val title: String,
    val body: String,
    val confirmButton: String,
    val dismissButton: String,
)
