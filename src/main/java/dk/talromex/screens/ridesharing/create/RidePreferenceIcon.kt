package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import d1.x0_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import j0.a
import o0.b_2
import y1.c

@Composable
internal fun b_2.RidePreferenceIcon(
    selected: Boolean,
) {
    // The selected flag picks both the checkmark drawable and its tint. Change them together so
    // the shape and colour always agree.
    a(
        painter = c(
            id = when {
                selected -> Assets.Component.Checkmark.selected.drawableResId
                else -> Assets.Component.Checkmark.unselected.drawableResId
            },
        ),
        contentDescription = null,
        colorFilter = x0_2.b(
            when {
                selected -> TalroMexTheme.colors.foregroundBlue60
                else -> TalroMexTheme.colors.foregroundGray40
            },
        ),
    )
}
