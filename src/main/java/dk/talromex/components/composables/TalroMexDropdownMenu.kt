package dk.talromex.components.composables

import a1.a1_2
import a1.c_2
import a1.z0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.o_2
import n1.f_2
import r0.m_2
import z2.g_2
import z2.h_2

/**
 * By default the offset is zero on both axes and the popup properties are focusable.
 */
@Composable
public fun TalroMexDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: f_2 = f_2.s,
    backgroundColor: Color = dk.talromex.components.theme.TalroMexTheme.colors.backgroundPlain,
    offset: h_2 = h_2(g_2.f(0f), g_2.f(0f)),
    properties: o_2 = o_2(focusable = true),
    content: @Composable (m_2.() -> Unit)
) {
    // The menu draws its background from the theme's surface color
    a1_2.a(
        colors = a1.m_2.b(
            z0_2.a.a(),
            surface = backgroundColor
        )
    ) {
        // All parameters pass through unchanged; the wrapper only swaps the surface color to
        // backgroundColor.
        c_2.a(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            offset = offset,
            properties = properties,
            content = content
        )
    }
}
