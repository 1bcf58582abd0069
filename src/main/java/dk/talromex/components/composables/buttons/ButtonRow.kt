/*
 * Lays out buttons side by side. ButtonRow wraps a Compose Row with fixed spacing and centred
 * vertical alignment, then runs its content with a ButtonRowScope receiver backed by
 * ButtonRowScopeImpl, so children can still call row modifiers such as weight. The two previews
 * render the row with one button and with two equally weighted medium buttons inside the theme.
 */
package dk.talromex.components.composables.buttons

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * A [androidx.compose.foundation.layout.Row] that arranges its children in a horizontally based
 * sequence in combination with [PrimaryButton] and [SecondaryButton].
 */
@SuppressLint("ModifierParameter")
@Composable
fun ButtonRow(
    modifier: Modifier = Modifier,
    content: @Composable ButtonRowScope.() -> Unit,
) {
    // Height wraps the tallest child, while width comes from the caller's modifier. Gaps of
    // SpacingTokens.spacing2 go only between children, so a single child gets no gap.
    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // remember with no keys keeps the wrapper made in the first composition, so recomposition
        // reuses it instead of allocating a new scope.
        val scope = remember { ButtonRowScopeImpl(this) }
        scope.content()
    }
}

@Preview
@Composable
private fun ButtonRowWith1ButtonPreview() = TalroMexTheme(isSystemInDarkTheme()) {
    // With a single child, weight(1f) lets the button take all the width of the full-width row.
    ButtonRow(Modifier.fillMaxWidth()) {
        PrimaryMediumButton(
            text = "Primary button",
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            onClick = {},
            modifier = Modifier.weight(1f),
        )
    }
}

@Preview
@Composable
private fun ButtonRowWith2ButtonsPreview() = TalroMexTheme(isSystemInDarkTheme()) {
    ButtonRow(Modifier.fillMaxWidth()) {
        PrimaryMediumButton(
            text = "Primary button",
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            onClick = {},
            modifier = Modifier.weight(1f),
        )
        // Both buttons carry weight 1f, so each gets half of the width left after the one spacing
        // gap.
        SecondaryMediumButton(
            text = "Secondary button",
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            onClick = {},
            modifier = Modifier.weight(1f),
        )
    }
}
