/*
 * Wraps the material Divider with the theme's separator color and a default thickness of half a
 * dp.
 */
package dk.talromex.components.composables

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

@Composable
public fun TalroMexDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = (0.5f).dp
) {
    // Color is not a parameter, so every divider drawn here uses the theme separator.
    Divider(
        modifier = modifier,
        color = dk.talromex.components.theme.TalroMexTheme.colors.separator,
        thickness = thickness
    )
}
