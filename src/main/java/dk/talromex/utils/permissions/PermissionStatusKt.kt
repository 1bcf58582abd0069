@file:JvmName("PermissionStatusKt")

package dk.talromex.utils.permissions

/**
 * Determines whether a rationale should be shown to the user based on the permission status.
 *
 * @return `true` if the permission status is [PermissionStatus.Denied] and `shouldShowRationale`
 * is `true`, otherwise `false`.
 */
val PermissionStatus.shouldShowRationale: Boolean
    get() = this is PermissionStatus.Denied && this.shouldShowRationale


/**
 * Determines whether the given [PermissionStatus] indicates that the permission has been granted.
 *
 * @return `true` if the [PermissionStatus] is [PermissionStatus.Granted], `false` otherwise.
 */
fun PermissionStatus.isGranted(): Boolean {
    // Granted is a single data object, so equality is enough. Every Denied returns false, whatever
    // its rationale flag.
    return this == PermissionStatus.Granted
}
