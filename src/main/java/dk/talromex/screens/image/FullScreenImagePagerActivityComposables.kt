/*
 * Supplies the loading-slot content for a Coil subcomposed async image.
 */
package dk.talromex.screens.image

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import dk.talromex.components.composables.Spinner

/**
 * Centers a spinner at its wrapped size inside the image's box while the painter state is Loading.
 */
internal val spinnerLoading:
    @Composable
    SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    {
        Spinner(modifier = Modifier.wrapContentSize().align(Alignment.Center))
    }
