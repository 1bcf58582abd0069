package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

/**
 * The checkmark shown at the end of the ride form's toggle rows (preferences, route options,
 * instant booking, comfort, payment facilitator). The selected flag picks both the drawable and its
 * tint, so shape and colour always agree; screen readers skip it (no content description).
 */
@Composable
internal fun CheckmarkIcon(selected: Boolean) {
    Image(
        painter = painterResource(
            id = if (selected) {
                Assets.Component.Checkmark.selected.drawableResId
            } else {
                Assets.Component.Checkmark.unselected.drawableResId
            },
        ),
        contentDescription = null,
        colorFilter = ColorFilter.tint(
            if (selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
        ),
    )
}
