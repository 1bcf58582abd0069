/*
 * Background and text colors for a primary button; Jackson maps both, on constructor and getter
 * alike, to snake_case JSON keys.
 */
package dk.talromex.components.composables.buttons.defaults

import androidx.compose.ui.graphics.Color
import com.fasterxml.jackson.annotation.JsonProperty

public data class PrimaryButtonColors(
  @param:JsonProperty("background_color")
  @get:JsonProperty("background_color")
  public val backgroundColor: Color,
  @param:JsonProperty("text_color")
  @get:JsonProperty("text_color")
  public val textColor: Color,
)
