package dk.talromex.utils.permissions

/**
 * Represents the level at which a permission is requested.
 *
 * @property InApp Indicates that the request will appear inside the app.
 * @property InAppOrApplicationSettings Indicates that the request will either appear inside the app,
 *                                      or within the system's application settings.
 */
enum class PermissionRequestLevel {
    InApp,
    /**
     * The system-settings rationale applies only to requests made at this level.
     */
    InAppOrApplicationSettings
}
