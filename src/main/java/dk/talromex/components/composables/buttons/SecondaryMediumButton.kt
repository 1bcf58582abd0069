/*
 * Draws a medium-size secondary button as a centered row, with an optional leading slot followed
 * by a text label. Its shape, padding and text style come from MediumButtonTokens, and its colors
 * come from the caller's SecondaryButtonColors. The ButtonRowScope overload only adds a weight of
 * 1, so that buttons in one row share its width equally, and then delegates to the general
 * overload. Click and long-click handlers go through combinedClickableSingle, and the enabled flag
 * both reaches that modifier and fades the whole button to 30% opacity. Three previews render the
 * blue, red and icon variants inside the app theme.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun ButtonRowScope.SecondaryMediumButton(
  onClick: () -> Unit,
  text: String,
  colors: SecondaryButtonColors,
  content: (@Composable (color: Color) -> Unit)? = null,
  horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
  enabled: Boolean = true,
) = SecondaryMediumButton(
  modifier = Modifier.weight(1f),
  onClick = onClick,
  text = text,
  colors = colors,
  content = content,
  horizontalSeparation = horizontalSeparation,
  enabled = enabled,
)

@Composable
fun SecondaryMediumButton(
  onClick: (() -> Unit)?,
  text: String,
  colors: SecondaryButtonColors,
  modifier: Modifier = Modifier,
  content: (@Composable (color: Color) -> Unit)? = null,
  horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
  onLongClick: (() -> Unit)? = null,
  enabled: Boolean = true,
) {
  // Throttled click handling to prevent double taps
  val finalModifier = if (onClick != null || onLongClick != null) {
    // When only onLongClick is given, onClick falls back to an empty lambda, so a long-click-only
    // button still passes a click handler.
    Modifier.combinedClickableSingle(
      enabled = enabled,
      onClick = onClick ?: {},
      onLongClick = onLongClick,
    )
  } else {
    // With no handlers the row gets no click modifier at all, so it never reacts to taps, even
    // when enabled.
    Modifier
  }
  val theme = MediumButtonTokens
  // Modifier order matters here: clipping before the background keeps the fill inside the rounded
  // corners, and the clickable comes before the padding, so the padded area is also tappable.
  Row(
    modifier = modifier
      .clip(theme.cornerRadius)
      .alpha(if (enabled) 1f else 0.3f)
      .background(color = colors.backgroundColor)
      .then(finalModifier)
      .padding(theme.paddingValues),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The slot receives the text color so that an icon can match the label, and the spacer is
    // added only when a slot exists, so a text-only button has no leading gap.
    content?.let {
      it.invoke(colors.textColor)
      Spacer(modifier = Modifier.width(horizontalSeparation))
    }
    Text(
      text = text,
      style = theme.textStyle.copy(
        color = colors.textColor,
      ),
    )
  }
}

@SlimPreviews
@Composable
fun SecondaryMediumButtonBluePreview() = TalroMexTheme(isSystemInDarkTheme()) {
  Row(modifier = Modifier.padding(5.dp)) {
    SecondaryMediumButton(
      onClick = {},
      text = "Medium",
      colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
    )
  }
}

@SlimPreviews
@Composable
fun SecondaryMediumButtonRedPreview() = TalroMexTheme(isSystemInDarkTheme()) {
  Row(modifier = Modifier.padding(5.dp)) {
    SecondaryMediumButton(
      onClick = {},
      text = "Medium",
      colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
    )
  }
}

@SlimPreviews
@Composable
fun SecondaryMediumButtonIconAndBluePreview() = TalroMexTheme(isSystemInDarkTheme()) {
  Row(Modifier.padding(5.dp)) {
    // The icon tint uses the color passed into the slot, which is the style's text color.
    SecondaryMediumButton(
      onClick = {},
      text = "Medium",
      colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
      content = {
        Icon(
          imageVector = Icons.Default.Settings,
          tint = it,
          contentDescription = "Settings",
        )
      },
    )
  }
}
