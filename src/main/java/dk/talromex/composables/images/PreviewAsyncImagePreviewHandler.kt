/*
 * Supplies a Coil preview handler that never loads anything: every request gets a ready-made
 * solid-colour image, so previews of async images render at once.
 */
package dk.talromex.composables.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import coil3.ColorImage
import coil3.ImageLoader
import coil3.annotation.ExperimentalCoilApi

import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.asPainter

import coil3.request.ImageRequest
import coil3.request.SuccessResult

// Shows a plain colour in place of every image loaded in previews.
@ExperimentalCoilApi
val PreviewAsyncImagePreviewHandler: AsyncImagePreviewHandler = object : AsyncImagePreviewHandler {
    override suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State {
        val image = ColorImage(Color(0xFFACDECD).toArgb())
        // Returning Success, with a painter built from the request's context and a matching
        // SuccessResult, makes the composable treat it as a finished load.
        return AsyncImagePainter.State.Success(
            image.asPainter(request.context),
            SuccessResult(image, request)
        )
    }
}
