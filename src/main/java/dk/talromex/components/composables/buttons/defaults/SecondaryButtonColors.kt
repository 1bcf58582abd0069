/*
 * Same fields and JSON keys as PrimaryButtonColors, but a separate type, so each colors overload
 * returns its own class.
 */
package dk.talromex.components.composables.buttons.defaults

import androidx.compose.ui.graphics.Color
import com.fasterxml.jackson.annotation.JsonProperty

public data class SecondaryButtonColors(
  @param:JsonProperty("background_color")
  @get:JsonProperty("background_color")
  public val backgroundColor: Color,
  @param:JsonProperty("text_color")
  @get:JsonProperty("text_color")
  public val textColor: Color,
)
