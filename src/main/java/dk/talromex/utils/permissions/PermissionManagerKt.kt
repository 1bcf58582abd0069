@file:JvmName("PermissionManagerKt")

package dk.talromex.utils.permissions

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A [CompositionLocal] that holds the [PermissionManager] for the current composition.
 *
 * This instance of [PermissionManager] is responsible for handling permission requests and status updates
 * within the scope of the associated composition. If no [PermissionManager] is provided, a
 * [IllegalStateException] is thrown.
 */
val LocalPermissionManager = staticCompositionLocalOf<PermissionManager> {
    // This is a static local with no default, so reading it anywhere outside a provider fails at
    // once with this message.
    throw IllegalStateException("No PermissionManager provided. Normally, a ScreenPermissionManager should be provided.")
}
