package dk.talromex.composables.images

import io.ktor.http.Url
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.size.Dimension
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.domain.model.images.ImageSource

/**
 * Wraps a raw Url as a remote source. Unlike the full overload, it defaults to Crop and never
 * shows the loading overlay.
 */
@Composable
fun AsyncImage(
    imageUrl: Url,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
) {
    AsyncImage(
        mainImageSource = ImageSource.Remote(imageUrl),
        imageSize = Sizes.Size(
            width = width,
            height = height,
        ),
        contentDescription = contentDescription,
        modifier = modifier,
        showLoadingOverlay = false,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * Uses the same defaults as the Url overload: Crop scaling and no loading overlay.
 */
@Composable
fun AsyncImage(
    imageSource: ImageSource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
) {
    AsyncImage(
        mainImageSource = imageSource,
        imageSize = Sizes.Size(
            width = width,
            height = height,
        ),
        contentDescription = contentDescription,
        modifier = modifier,
        showLoadingOverlay = false,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * Composable that loads and displays an image.
 * Shows the fallback, error or placeholder image depending on the loading state of the main image.
 *
 * @param mainImageSource where it gets the image from
 * @param imageSize the desired size of the image
 * @param contentDescription describes what the image is showing
 * @param modifier modifier of any kind
 * @param placeholderImageSource where it gets the placeholder image from, shown while loading the main image
 * @param errorImageSource where it gets the error image from
 * @param fallbackImageSource where it gets the fallback image from, shown while the image painter is in its empty state
 * @param showLoadingOverlay whether to show a loading indicator over the placeholder while the main image loads
 * @param contentScale the scaling of the image
 * @param colorFilter the color filter applied to the image
 */
@Composable
fun AsyncImage(
    mainImageSource: ImageSource,
    imageSize: Sizes.Size,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholderImageSource: ImageSource? = null,
    errorImageSource: ImageSource? = placeholderImageSource,
    fallbackImageSource: ImageSource? = errorImageSource,
    showLoadingOverlay: Boolean = true,
    contentScale: ContentScale = ContentScale.FillWidth,
    colorFilter: ColorFilter? = null,
) {
    // errorImageSource defaults to placeholderImageSource, and fallbackImageSource defaults to
    // errorImageSource. Passing only a placeholder therefore covers the loading, error and empty
    // states.
    val density = LocalDensity.current
    // An unspecified width or height becomes null and then Dimension.Undefined, which leaves that
    // axis unconstrained. For example, 100.dp at density 2.5 requests 250 px.
    val intSize = imageSize.run {
        width.takeIf { it != Dp.Unspecified }?.run {
            with(density) { roundToPx() }
        } to height.takeIf { it != Dp.Unspecified }?.run {
            with(density) { roundToPx() }
        }
    }

    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(mainImageSource)
        .size(
            intSize.first?.let { Dimension(it) } ?: Dimension.Undefined,
            intSize.second?.let { Dimension(it) } ?: Dimension.Undefined,
        )
        .build()
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = modifier.size(imageSize),
        contentScale = contentScale,
        colorFilter = colorFilter,
    ) {
        // Collecting the state makes this block recompose on each painter state change.
        when (painter.state.collectAsState().value) {
            is AsyncImagePainter.State.Empty -> {
                if (fallbackImageSource != null) {
                    // Nested calls pass no placeholder, error or fallback source, so recursion
                    // stops after one level. They also fall back to FillWidth, no color filter,
                    // and the loading overlay.
                    AsyncImage(
                        mainImageSource = fallbackImageSource,
                        imageSize = imageSize,
                        contentDescription = contentDescription,
                    )
                } else {
                    // Without a fallback source, the painter's own content is drawn.
                    SubcomposeAsyncImageContent()
                }
            }

            is AsyncImagePainter.State.Error -> {
                if (errorImageSource != null) {
                    AsyncImage(
                        mainImageSource = errorImageSource,
                        imageSize = imageSize,
                        contentDescription = contentDescription,
                    )
                } else {
                    SubcomposeAsyncImageContent()
                }
            }

            is AsyncImagePainter.State.Loading -> {
                if (placeholderImageSource != null) {
                    AsyncImage(
                        mainImageSource = placeholderImageSource,
                        imageSize = imageSize,
                        contentDescription = contentDescription,
                    )
                } else {
                    SubcomposeAsyncImageContent()
                }
                // This is emitted after the image content so the dimmed box and spinner are
                // stacked above it.
                if (showLoadingOverlay) {
                    Box(
                        modifier = Modifier
                            .background(TalroMexTheme.colors.foregroundGray100.copy(alpha = 0.5f)),
                    ) {
                        Spinner(
                            modifier = Modifier
                                .size(TalroMexTheme.sizes.defaultIcon)
                                .align(alignment = Alignment.Center),
                            size = SpinnerDefaults.iconSize,
                        )
                    }
                }
            }

            is AsyncImagePainter.State.Success -> {
                SubcomposeAsyncImageContent()
            }
        }
    }
}
