/*
 * Wraps the Material3 exposed dropdown box in a nested MaterialTheme that changes only the surface
 * colours and one shape slot. The order matters: the ripple configuration is read outside the
 * nested theme, provided again inside it, and only then is the library box composed with the
 * caller's arguments.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import dk.talromex.components.theme.TalroMexTheme

/**
 * Material3 dropdown box whose menu uses containerColor and the TalroMex outer shape, while keeping
 * the caller's ripple theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = TalroMexTheme.colors.backgroundPlain,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) {
    // Keep the surrounding ripple theme, which MaterialTheme would otherwise replace
    val rippleTheme = LocalRippleConfiguration.current
    // Surface and surfaceTint both take containerColor, so the menu surface shows that colour with
    // no tint blended over it. TalroMexTheme.shapes.outer must be a RoundedCornerShape, or the
    // cast throws during composition.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            surface = containerColor,
            surfaceTint = containerColor
        ),
        shapes = MaterialTheme.shapes.copy(
            extraSmall = TalroMexTheme.shapes.outer as RoundedCornerShape
        )
    ) {
        // This has to be nested inside the new MaterialTheme. Placed outside it, the ripple
        // setting from the nested theme would apply to the menu instead of the caller's.
        CompositionLocalProvider(
            LocalRippleConfiguration provides rippleTheme,
        ) {
            // Passes the caller's arguments through unchanged. containerColor is not forwarded
            // because it already reaches the menu through the theme above.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = onExpandedChange,
                modifier = modifier,
                content = content
            )
        }
    }
}
