/*
 * Wraps Material 3's AlertDialog so screens get the design system's look by default. Shape and
 * container color fall back to theme values, while icon, title and text colors are always fixed
 * from the theme. The other parameters pass straight through, and the optional slots default to
 * null, so an absent slot is left out of the dialog.
 */
package dk.talromex.components.composables

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import dk.talromex.components.theme.TalroMexTheme

/**
 * The design system's alert dialog: Material 3's AlertDialog with the theme's shape, colors and
 * typography. [AlertDialogContentLambda] replays calls of it.
 */
@Suppress("LongParameterList")
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = TalroMexTheme.shapes.outer,
    containerColor: Color = TalroMexTheme.colors.backgroundFloating,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) {
    // The full name is needed because this function is also called AlertDialog, so an unqualified
    // call would resolve to itself and recurse. The content colors are not parameters, so callers
    // cannot override them.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = shape,
        containerColor = containerColor,
        iconContentColor = TalroMexTheme.colors.foregroundGray100,
        titleContentColor = TalroMexTheme.colors.foregroundGray100,
        textContentColor = TalroMexTheme.colors.foregroundGray70,
        tonalElevation = tonalElevation,
        properties = properties,
    )
}
