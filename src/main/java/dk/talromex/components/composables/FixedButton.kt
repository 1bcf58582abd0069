package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme

/**
 * The action bar fixed at the bottom of a screen: optional [content] at the start (a price, a
 * step counter) and a primary button with [text] and an optional [image] at the end. Without
 * content the button takes the whole width. While [loading] the button shows a spinner and takes
 * no clicks.
 */
@Composable
fun FixedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    image: (@Composable (Color) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    FixedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        startContent = content,
    ) {
        image?.invoke(ButtonDefaults.colors(PrimaryButtonStyle.Blue).textColor)
        FixedButtonText(text = text)
    }
}

/**
 * Same bar, with the button's label drawn by [content] through the [FixedButtonScope].
 */
@Composable
internal fun FixedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    startContent: (@Composable () -> Unit)? = null,
    content: @Composable FixedButtonScope.() -> Unit,
) {
    val colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(TalroMexTheme.colors.backgroundPlain),
    ) {
        Divider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(SpacingTokens.spacing4),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (startContent != null) {
                Box(modifier = Modifier.weight(1f)) {
                    startContent()
                }
            }
            PrimaryMediumButton(
                onClick = if (loading) null else onClick,
                containerColor = colors.backgroundColor,
                modifier = if (startContent == null) Modifier.weight(1f) else Modifier,
                enabled = enabled,
            ) {
                if (loading) {
                    Spinner(color = colors.textColor)
                } else {
                    FixedButtonScopeImpl(this).content()
                }
            }
        }
    }
}
