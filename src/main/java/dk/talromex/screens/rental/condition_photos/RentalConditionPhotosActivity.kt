/*
 * Shows a rental's condition photos as one scrollable list: a heading for each section, then each
 * picture group's heading and optional description, then one tappable cell per picture with a
 * thumbnail loaded in the background. ScreenScaffold supplies the screen state. The top bar shows
 * the heading only once contents exist, using contentsOrNull, while the list body reads
 * screenState.contents directly. One LazyListState is shared by the top bar and the list. Tapping
 * a picture sends its section, group and picture to the view model's onPictureClicked.
 */
package dk.talromex.screens.rental.condition_photos

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.ui.draw.clip
import android.graphics.drawable.ColorDrawable
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated superclass takes ScreenActivity as its base and is typed by this screen's
 * args, contents and view model classes.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalConditionPhotosActivity :
    Hilt_RentalConditionPhotosActivity<
        RentalConditionPhotosScreenArgs,
        RentalConditionPhotosScreenContents,
        RentalConditionPhotosViewModel,
        >() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes.
     */
    override val viewModel: RentalConditionPhotosViewModel by viewModels()
    /**
     * Class token for the argument type, which the base class requires as an override.
     */
    override val argsClass = RentalConditionPhotosScreenArgs::class.java

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Remembered across recompositions and passed to both TopAppBar and LazyColumn, so both
        // see the same scroll position.
        val lazyListState = rememberLazyListState()

        // imePadding keeps the content clear of the on-screen keyboard when it is open.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                TopAppBar(
                    lazyListState = lazyListState,
                    title = {
                        screenState.contentsOrNull()?.rentalConditionPhotos?.heading?.let { heading ->
                            TopAppBarTitle(text = heading)
                        }
                    },
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close,
                        )
                    },
                )
            },
            innerContents = { paddingValues, screenState ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Because the list fills the whole Column, the Column's arrangement and
                    // alignment have little visible effect.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = lazyListState,
                    ) {
                        // Section, group and picture keys all share one LazyColumn key space.
                        // Compose throws at runtime on duplicate keys, so a section and a picture
                        // that both use the identifier "front" would crash the list. contentType
                        // lets Compose reuse compositions only between items of the same kind.
                        screenState.contents.rentalConditionPhotos.sections.forEach { section ->
                            item(
                                key = section.identifier,
                                contentType = "section_title",
                            ) {
                                // Section headings pass custom Text through the titleContent slot
                                // to get the titleM style. Group headings below use the plain
                                // title parameter instead.
                                SectionTitle(titleContent = {
                                    Text(
                                        text = section.heading,
                                        style = TalroMexTheme.typography.titleM,
                                    )
                                })
                            }
                            // The tree is flattened into list items. Each group adds one header
                            // item plus one item per picture, so a section with 2 groups of 3
                            // pictures yields 1 + 2 × (1 + 3) = 9 items.
                            section.pictureGroups.forEach { pictureGroup ->
                                item(
                                    key = pictureGroup.identifier,
                                    contentType = "picture_group",
                                ) {
                                    // The group heading and its description share one item, so
                                    // they scroll and are reused together.
                                    SectionTitle(
                                        title = pictureGroup.heading,
                                    )
                                    // A null description adds no TextCell, which leaves the
                                    // heading on its own.
                                    pictureGroup.description?.let { description ->
                                        TextCell(text = description)
                                    }
                                }
                                // Each picture is its own keyed item. The click lambda captures
                                // the enclosing section and group, so the view model gets the full
                                // path without looking it up. In the image request, Coil shows the
                                // car template while loading and again if the load fails, and
                                // shows a plain background-coloured drawable when imageUrl is
                                // null. A null contentDescription marks the thumbnail as
                                // decorative, and Crop fills the fixed carImage size before
                                // clipping to the inner shape.
                                items(
                                    items = pictureGroup.pictures,
                                    key = { it.identifier },
                                    contentType = { "cell" },
                                ) { pictureCondition ->
                                    Cell(
                                        style = Cell.Style.Regular(),
                                        onClick = {
                                            viewModel.onPictureClicked(
                                                section,
                                                pictureGroup,
                                                pictureCondition,
                                            )
                                        },
                                        leadingContent = {
                                            AsyncImage(
                                                modifier = Modifier
                                                    .size(TalroMexTheme.sizes.carImage)
                                                    .clip(TalroMexTheme.shapes.inner),
                                                contentDescription = null,
                                                contentScale = ContentScale.Crop,
                                                model = ImageRequest.Builder(LocalContext.current)
                                                    .data(pictureCondition.imageUrl)
                                                    .placeholder(
                                                        drawableResId = Assets.Rental.carTemplate.drawableResId,
                                                    )
                                                    .error(
                                                        drawableResId = Assets.Rental.carTemplate.drawableResId,
                                                    )
                                                    .fallback(
                                                        ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()),
                                                    )
                                                    .build(),
                                            )
                                        },
                                        content = {
                                            Title(text = pictureCondition.title)
                                            pictureCondition.description?.let { description ->
                                                Subtitle(text = description)
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            },
        )
    }
}
