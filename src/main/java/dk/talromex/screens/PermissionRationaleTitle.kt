/*
 * Shows the rationale title of a permission request message through the shared Title composable.
 */
package dk.talromex.screens

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.permissions.PermissionRequestMessage

@Composable
internal fun PermissionRationaleTitle(
    message: PermissionRequestMessage,
) = Title(message.permissionRationale.title)
