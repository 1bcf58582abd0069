/*
 * Renders the rationale body of a permission request message as text styled with the theme's bodyM
 * typography, next to the rationale title.
 */
package dk.talromex.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.permissions.PermissionRequestMessage

@Composable
internal fun PermissionRationaleBody(
    message: PermissionRequestMessage,
) = Text(
    text = message.permissionRationale.body,
    style = TalroMexTheme.typography.bodyM,
)
