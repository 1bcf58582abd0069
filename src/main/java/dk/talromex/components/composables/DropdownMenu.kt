/*
 * Wraps the Material 3 DropdownMenu so every menu uses the theme's outer shape and, by default,
 * its plain background and a focusable popup; every other argument passes straight through.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset.Zero,
    properties: PopupProperties = PopupProperties(focusable = true),
    containerColor: Color = TalroMexTheme.colors.backgroundPlain,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Kotlin ranks explicit imports above same-package declarations, so this call reaches the
    // Material 3 menu rather than recursing. The shape is fixed here, and callers cannot change
    // it.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        properties = properties,
        containerColor = containerColor,
        shape = TalroMexTheme.shapes.outer,
        content = content,
    )
}
