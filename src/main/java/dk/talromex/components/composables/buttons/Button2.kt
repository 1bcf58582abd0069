/*
 * Draws a clickable button as a centered Row whose content lambda runs in a Button2Scope, so
 * callers can place Button2Text or any other row content inside. The modifier chain clips to the
 * theme shape, fades when disabled, fills, borders and then makes the shape clickable. A
 * ButtonRowScope overload adds a weight and passes everything else on, and a preview shows the
 * button inside the theme.
 */
package dk.talromex.components.composables.buttons

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

/**
 * A second iteration of a button
 * The text should be passed inside the content lambda, using
 * @Composable
 * fun Button2Scope.Button2Text(
 *     text: String,
 *     textColor: Color = Color.White,
 * )
 *
 * Example:
 *
 * Button2(
 *     onClick = {},
 *     backgroundColor = TalroMexTheme.colors.backgroundGreen60,
 *     content = {
 *       Button2Text(text = stringResource(id = R.string.save))
 *     }
 * )
 */
@Composable
fun Button2(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color = backgroundColor,
    enabled: Boolean = true,
    content: @Composable Button2Scope.() -> Unit
) {
    // The caller's modifier comes first, so its size and offsets apply outside the shape. Clipping
    // before background and clickable keeps the fill and tap area inside
    // TalroMexTheme.shapes.outer. Alpha covers fill, border and content together, so a disabled
    // button is drawn at 0.3 opacity and clickable ignores taps.
    val buttonModifier = modifier
        .clip(TalroMexTheme.shapes.outer)
        .alpha(if (enabled) 1.0f else 0.3f)
        .background(backgroundColor)
        .border(1.dp, borderColor, TalroMexTheme.shapes.outer)
        .clickable(
            enabled = enabled,
            onClick = onClick
        )

    // Padding comes after clickable, so the spacing4 inset stays inside the tappable area.
    Row(
        modifier = buttonModifier.padding(TalroMexSpacings.spacing4),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keeps one Button2ScopeImpl wrapping this RowScope across recompositions.
        val rowScope = remember { Button2ScopeImpl(this) }
        content(rowScope)
    }
}

/**
 * Only callable inside ButtonRowScope, which supplies weight; the button asks for weight 1.0 in
 * that row and always uses the default enabled value.
 */
@Composable
fun ButtonRowScope.Button2(
    onClick: () -> Unit,
    backgroundColor: Color,
    borderColor: Color = backgroundColor,
    content: @Composable Button2Scope.() -> Unit
) {
    Button2(
        modifier = Modifier.weight(1.0f),
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        onClick = onClick,
        content = content
    )
}

@Preview
@Composable
fun Button2Preview() {
    // The context is read here because LocalContext can only be read during composition, not
    // inside the click lambda.
    val context: Context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        Button2(
            backgroundColor = TalroMexTheme.colors.backgroundGreen60,
            onClick = { Toast.makeText(context, "Button2 clicked", Toast.LENGTH_SHORT).show() },
            content = {
                Button2Text("Save")
            }
        )
    }
}
