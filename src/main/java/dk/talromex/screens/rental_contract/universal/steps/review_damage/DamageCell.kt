/*
 * Draws one outlined, clickable row for a damage entry. The leading side holds an image loaded
 * asynchronously from the given URL and cropped to a themed size and shape. Beside it sit a
 * single-line title that ellipsizes and an optional subtitle, and taps go straight to the caller's
 * onClick.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import io.ktor.http.Url
import androidx.compose.ui.text.style.TextOverflow

import android.graphics.drawable.ColorDrawable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

import androidx.compose.ui.layout.ContentScale

/**
 * pictureUrl may be null. The image has no content description, so accessibility services skip it
 * and rely on the title text.
 */
@Composable
public fun DamageCell(
  pictureUrl: Url?,
  title: String,
  subtitle: String?,
  onClick: () -> Unit,
) {
  // The image request is rebuilt on each recomposition of the leading slot. With a null
  // pictureUrl, Coil skips loading and shows the fallback. A non-null URL shows the placeholder
  // until loading finishes, then the image, or on error a flat fill clipped to the inner shape.
  Cell(
    Cell.Style.Outline(false),
    onClick = onClick,
    leadingContent = {
      // The car template drawable is used for both image fallbacks, the background color for the remaining one
      val imageRequest = ImageRequest.Builder(LocalContext.current).data(pictureUrl)
          .placeholder(Assets.Rental.carTemplate.drawableResId)
          .fallback(Assets.Rental.carTemplate.drawableResId)
          .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
          .build()

      AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier.size(TalroMexTheme.sizes.carImage)
            .clip(TalroMexTheme.shapes.inner),
        contentScale = ContentScale.Crop,
      )
    },
    content = {
      Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TitleDefaults.style,
      )

      if (subtitle != null) {
        // When subtitle is null, this row is left out and only the title line is shown.
        Subtitle(
          text = subtitle,
        )
      }
    }
  )
}
