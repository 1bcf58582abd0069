/*
 * Wraps the material DropdownMenu and lets callers set its background by overriding the surface
 * color in a nested MaterialTheme. All other parameters pass straight through.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/**
 * By default the menu has zero offset and a focusable popup, so the popup receives key input.
 */
@Composable
public fun TalroMexDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = dk.talromex.components.theme.TalroMexTheme.colors.backgroundPlain,
    offset: DpOffset = DpOffset(Dp(0f), Dp(0f)),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable (ColumnScope.() -> Unit)
) {
    // The menu draws its background from the theme's surface color
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            surface = backgroundColor
        )
    ) {
        // Only the surface color changes in the nested theme. The other colors are copied from the
        // enclosing MaterialTheme, so the menu content keeps the surrounding palette.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            offset = offset,
            properties = properties,
            content = content
        )
    }
}
