/*
 * Draws an image from either a bundled drawable or a remote url, applying the same description,
 * modifier and optional color filter in both cases.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import dk.talromex.components.domain.model.ImageReference

/**
 * Draws an [ImageReference]: a local asset from its drawable, a remote one loaded from its url.
 */
@Composable
fun TalroMexImage(
    imageReference: ImageReference,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    // A Local reference is painted at once from its drawable resource; a Remote one gives its url,
    // as a String, to Coil's AsyncImage, which loads it in the background.
    when (imageReference) {
        is ImageReference.Local -> Image(
            painter = painterResource(id = imageReference.asset.drawableResId),
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = colorFilter,
        )
        is ImageReference.Remote -> AsyncImage(
            model = imageReference.url.toString(),
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = colorFilter,
        )
    }
}
