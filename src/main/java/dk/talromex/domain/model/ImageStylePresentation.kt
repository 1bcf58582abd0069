/*
 * Turns an optional image corner style into a theme shape and applies it as a clip. clipOption
 * resolves the shape inside composed, so the theme can be read even when the modifier chain is
 * built outside composition.
 */
package dk.talromex.domain.model

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.components.theme.TalroMexTheme

object ImageStylePresentation {
    /**
     * Returns null when no corner radius is set, and clipOption treats that null as no clipping.
     */
    @Composable
    fun ImageStyle.toShape(): CornerBasedShape? = this.cornerRadius?.toShape()

    @Composable
    fun ImageStyle.CornerRadius.toShape(): CornerBasedShape =
        when (this) {
            ImageStyle.CornerRadius.Circle -> TalroMexTheme.shapes.circle
            ImageStyle.CornerRadius.Default -> TalroMexTheme.shapes.default
            ImageStyle.CornerRadius.Inner -> TalroMexTheme.shapes.inner
            ImageStyle.CornerRadius.Outer -> TalroMexTheme.shapes.outer
        }

    /**
     * If the style is null or has no radius, an empty Modifier is returned and nothing is clipped.
     * Otherwise the content is clipped to the themed shape.
     */
    fun Modifier.clipOption(imageStyle: ImageStyle?): Modifier =
        composed {
            val shape = imageStyle?.toShape()
            if (shape != null) {
                Modifier.clip(shape = shape)
            } else {
                Modifier
            }
        }
}
