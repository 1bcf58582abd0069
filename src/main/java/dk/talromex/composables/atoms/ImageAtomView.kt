/*
 * Renders an image atom by first choosing its source, then turning its style into a modifier
 * chain, then handing both to AsyncImage. The source is an uploaded local file found in the key
 * values under the atom's local key, or otherwise the atom's remote URL. The style supplies clip,
 * background, padding, size and aspect ratio.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.ForegroundColorPresentation
import dk.talromex.domain.model.ImageStylePresentation
import dk.talromex.domain.model.SpacingPresentation
import dk.talromex.domain.model.images.ImageSource
import androidx.compose.ui.layout.ContentScale

@Composable
fun ImageAtomView(
    image: Atom.Image,
    modifier: Modifier = Modifier,
    values: ApiScreenServerKeyValues = ApiScreenServerKeyValues(),
) {
    val style = image.style
    val padding = style.padding
    // A missing width or height becomes Dp.Unspecified, so the size step leaves that dimension
    // unconstrained rather than forcing zero.
    val height = style.height?.dp ?: Dp.Unspecified
    val width = style.width?.dp ?: Dp.Unspecified
    val aspectRatio = style.aspectRatio
    val localKey = image.localKey

    // A locally uploaded image stored under the atom's key takes precedence over the remote URL
    val uploadedImage = localKey?.let {
        // If the key has no entry, or ifUploadedImageOrNull yields null, the source falls back to
        // ImageSource.Remote.
        values[it]?.ifUploadedImageOrNull
    }
    val source = uploadedImage?.let {
        ImageSource.LocalFile(it.pictureFilePath)
    } ?: ImageSource.Remote(image.url)

    // Modifiers apply outside-in, so clip and background cover the padded area and size then sets
    // the content inside the padding. Aspect ratio comes last so it can fill a dimension that size
    // left open: width 100 with no height and ratio 2 gives height 50.
    val sizeModifier = with(ImageStylePresentation) { modifier.clipOption(style) }
        .background(
            style.backgroundColor?.let { with(BackgroundColorPresentation) { it.toThemedColor() } }
                ?: Color.Transparent,
        )
        .then(
            padding?.let {
                with(SpacingPresentation) {
                    Modifier.padding(
                        PaddingValues(
                            start = it.leading.toDp(),
                            top = it.top.toDp(),
                            end = it.trailing.toDp(),
                            bottom = it.bottom.toDp(),
                        ),
                    )
                }
            } ?: Modifier,
        )
        .size(width = width, height = height)
        .then(
            if (aspectRatio != null) Modifier.aspectRatio(aspectRatio) else Modifier,
        )

    // Crop fills the laid-out bounds and cuts off whatever overflows when the image's own ratio
    // differs.
    AsyncImage(
        source,
        null,
        modifier = sizeModifier,
        width = width,
        height = height,
        contentScale = ContentScale.Crop,
        colorFilter = image.style.tintColor?.let {
            // A null tint passes a null colorFilter, leaving the image's colours unchanged.
            ColorFilter.tint(with(ForegroundColorPresentation) { it.toThemedColor() })
        },
    )
}
