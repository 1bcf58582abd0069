package dk.talromex.components.composables

import a1.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import n1.f_2

/**
 * The default thickness is half a dp, and the color always comes from the theme's separator.
 */
@Composable
public fun TalroMexDivider(
    modifier: f_2 = f_2.s,
    thickness: Dp = (0.5f).dp
) {
    c0_2.a(
        modifier = modifier,
        color = dk.talromex.components.theme.TalroMexTheme.colors.separator,
        thickness = thickness
    )
}
