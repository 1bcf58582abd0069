package dk.talromex.components.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.SpacingTokens

/**
 * Default text cell display with padding and a given [text].
 *
 * To set rich text, see the [TextCell] API with [AnnotatedString].
 *
 * @param text Text to display.
 * @param modifier [Modifier] applied to the text.
 * @param style [TextStyle] applied to the text. Defaults to [TextCellDefaults.style].
 */
@Composable
public fun TextCell(
  text: String,
  modifier: Modifier = Modifier,
  style: TextStyle = TextCellDefaults.style,
) {
  // The caller's modifier comes before this padding, so its size, background or click area sits
  // outside the padding. There is no top padding, so the cell sits right under the content above
  // it. Keep this padding the same in both overloads.
  Text(
    text = text,
    modifier = modifier
      .padding(
        start = SpacingTokens.spacing4,
        top = 0.dp,
        end = SpacingTokens.spacing4,
        bottom = SpacingTokens.spacing3,
      ),
    style = style,
  )
}

/**
 * Default text cell display with padding and a given [text].
 *
 * This version of [TextCell] allows rich text i.e. an [AnnotatedString], see [Text] for more
 * info.
 *
 * @param text Text to display.
 * @param modifier [Modifier] applied to the text.
 * @param style [TextStyle] applied to the text.
 */
@Composable
public fun TextCell(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  style: TextStyle = TextCellDefaults.style,
) {
  // Uses the same padding as the String overload, so plain and rich cells line up.
  Text(
    text = text,
    modifier = modifier
      .padding(
        start = SpacingTokens.spacing4,
        top = 0.dp,
        end = SpacingTokens.spacing4,
        bottom = SpacingTokens.spacing3,
      ),
    style = style,
  )
}
