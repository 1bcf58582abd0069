/*
 * Fills the content slot of the SubcomposeAsyncImage used for uploaded photos, switching on the
 * painter's load state. The state is collected as Compose state, so the slot recomposes on each
 * change. The Empty, Loading and Error states draw the item's local placeholderPictureFilePath
 * with the same size, clip and crop as the remote image, so the cell keeps its look. Success draws
 * the loaded remote image.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.layout.ContentScale

@Composable
internal fun PhotoItemCellSubcomposeContent(rentalContractConditionPhotoItem: RentalContractConditionPhotoItem) = @Composable { subcomposable: SubcomposeAsyncImageScope ->
    when(subcomposable.painter.state.collectAsState().value) {
        // Until the uploaded photo is loaded, the local placeholder picture is shown
        is AsyncImagePainter.State.Empty,
        is AsyncImagePainter.State.Loading,
        is AsyncImagePainter.State.Error -> {
            // The cast requires an Uploaded item, and any other subtype throws ClassCastException.
            // PhotoItemCellImageContent only builds this content for Uploaded items whose
            // placeholderPictureFilePath is non-null.
            AsyncImage(
                model = (rentalContractConditionPhotoItem as RentalContractConditionPhotoItem.Uploaded).placeholderPictureFilePath,
                contentDescription = null,
                modifier = Modifier
                    .size(TalroMexTheme.sizes.carImage)
                    .clip(TalroMexTheme.shapes.inner),
                contentScale = ContentScale.Crop,
            )
        }
        is AsyncImagePainter.State.Success -> {
            subcomposable.SubcomposeAsyncImageContent()
        }
    }
}
