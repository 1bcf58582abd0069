/*
 * Draws a photo cell's thumbnail with Coil, clipped and center-cropped to the theme's car image
 * size. An Uploaded item that still has a placeholderPictureFilePath goes through
 * SubcomposeAsyncImage, with PhotoItemCellSubcomposeContent as its content slot, so the local
 * picture stays visible until the remote url loads. Every other item uses one AsyncImage whose
 * data depends on its state, backed by the photo's placeholder drawable.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.presentation.placeholderImageResId

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.layout.ContentScale

@Composable
internal fun PhotoItemCellImageContent(rentalContractConditionPhotoItem: RentalContractConditionPhotoItem) = @Composable { _: BoxScope ->
    if (
        rentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Uploaded && rentalContractConditionPhotoItem.placeholderPictureFilePath != null
    ) {
        // The condition above smart-casts the item to Uploaded, so photo.url is the remote
        // picture. This request sets no placeholder, error or fallback drawable, because the
        // subcompose content draws the local picture for the empty, loading and error states.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(rentalContractConditionPhotoItem.photo.url)
            .build()

        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(TalroMexTheme.sizes.carImage)
                .clip(TalroMexTheme.shapes.inner),
            contentScale = ContentScale.Crop,
            content = PhotoItemCellSubcomposeContent(rentalContractConditionPhotoItem)
        )
    } else {
        // This resource id has two roles: it is the data for a Missing item, and it is what Coil
        // shows while loading, on error, and when the data is null.
        val placeholderImageRes = rentalContractConditionPhotoItem.photo.placeholderImageResId

        // Removing uses its local pictureFilePath and falls back to the remote url when that path
        // is null. Failed, Processed and Processing always load the local file. An Uploaded item
        // reaching this branch has no placeholder path, so it loads the url directly.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(
                when (rentalContractConditionPhotoItem) {
                    is RentalContractConditionPhotoItem.Failed -> rentalContractConditionPhotoItem.pictureFilePath
                    is RentalContractConditionPhotoItem.Missing -> placeholderImageRes
                    is RentalContractConditionPhotoItem.Processed -> rentalContractConditionPhotoItem.pictureFilePath
                    is RentalContractConditionPhotoItem.Processing -> rentalContractConditionPhotoItem.pictureFilePath
                    is RentalContractConditionPhotoItem.Removing -> rentalContractConditionPhotoItem.pictureFilePath ?: rentalContractConditionPhotoItem.photo.url
                    is RentalContractConditionPhotoItem.Uploaded -> rentalContractConditionPhotoItem.photo.url
                }
            )
            .placeholder(placeholderImageRes)
            .error(placeholderImageRes)
            .fallback(placeholderImageRes)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(TalroMexTheme.sizes.carImage)
                .clip(TalroMexTheme.shapes.inner),
            contentScale = ContentScale.Crop,
        )
    }
}
