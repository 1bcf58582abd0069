package dk.talromex.components.composables

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.isSystemInDarkTheme

/**
 * Default text display for use within a footer, with padding and a given [text].
 *
 * @param text Text to display.
 * @param modifier [Modifier] applied to the text.
 * @param style [TextStyle] applied to the text. Defaults to [TalroMexTypography.bodyXs] with
 * [TalroMexColors.foregroundGray70].
 */
@Composable
public fun TextFooterCell(
  text: String,
  modifier: Modifier = Modifier,
  style: TextStyle = TalroMexTheme.typography.bodyXs.copy(color = TalroMexTheme.colors.foregroundGray70),
) {
  // Unlike TextCell, this adds spacing2 at the top to separate the footer from the content above
  // it. The caller's modifier wraps outside this padding.
  Text(
    text = text,
    modifier = modifier
      .padding(
        start = SpacingTokens.spacing4,
        top = SpacingTokens.spacing2,
        end = SpacingTokens.spacing4,
        bottom = SpacingTokens.spacing3,
      ),
    style = style,
  )
}

@Composable
private fun TextFooterCellPreview() {
  // The default style reads TalroMexTheme, so the cell must sit inside the theme. The preview
  // follows the system dark mode setting.
  TalroMexTheme(isSystemInDarkTheme()) {
    Column {
      TextFooterCell(text = "Footer Text")
    }
  }
}
