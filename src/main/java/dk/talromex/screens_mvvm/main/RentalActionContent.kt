/*
 * Produces the body of a rental action button as a lambda on Button2Scope: an optional tinted icon
 * followed by the action title, both drawn in the given content colour.
 */
package dk.talromex.screens_mvvm.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexSpacings

@Composable
@Suppress("FunctionName")
private fun RentalActionContent(
    icon: UserRentalAction.Contract.Icon?,
    contentColor: Color,
    action: UserRentalAction,
): @Composable Button2Scope.() -> Unit {
    return {
        // Determine if we need to show an icon in the button
        when (icon) {
            // Only the KEYLESS icon draws anything; a null icon or any other value leaves the
            // button with text only.
            UserRentalAction.Contract.Icon.KEYLESS -> {
                // A null contentDescription marks the image as decorative, so screen readers rely
                // on the title text that follows.
                Image(
                    painter = painterResource(id = Assets.Account.keyless.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentColor),
                )
                // The spacer separates the icon from the title and is added only when the icon is
                // drawn.
                Spacer(modifier = Modifier.width(TalroMexSpacings.spacing3))
            }
            else -> { /* No icon required */
            }
        }
        // The action button text
        Button2Text(
            text = action.title,
            textColor = contentColor,
        )
    }
}
