/*
 * Shows the options of one multi-select rentals filter as a scrolling list, where the user can
 * tick any number of options, clear them all or confirm. Each row only reports taps to the view
 * model, and no selection is held on screen: the rows redraw from whatever contents the scaffold
 * passes down next. One remembered list state is shared by the top bar and the list. OptionView
 * builds each row from three parts: an optional leading image, a checkmark whose look follows the
 * option's selected flag, and a row of mixed icon and label title elements with an optional
 * subtitle under it.
 */
package dk.talromex.screens.users

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.graphics.drawable.ColorDrawable
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.UserRentalsAll.Filter.Settings.MultiSelect
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The three type arguments bind the Hilt-generated base to this screen's args, contents and view
 * model types, so the contents seen in ScreenView are
 * RentalsAllEditFilterMultiSelectScreenContents.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalsAllEditFilterMultiSelectActivity :
    Hilt_RentalsAllEditFilterMultiSelectActivity<RentalsAllEditFilterMultiSelectScreenArgs, RentalsAllEditFilterMultiSelectScreenContents, RentalsAllEditFilterMultiSelectViewModel>() {

    /**
     * Gives the ScreenActivity base the Java class of this screen's args type.
     */
    override val argsClass
        get() = RentalsAllEditFilterMultiSelectScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it outlives configuration changes such as rotation.
     */
    override val viewModel by viewModels<RentalsAllEditFilterMultiSelectViewModel>()

    @Composable
    override fun ScreenView(
        isScrollLocked: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Remembered once per composition and given to both the LazyColumn and the TopAppBar, so
        // the bar works from the same scroll position the list reports.
        val listState = rememberLazyListState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                it.contentsOrNull()?.let { contents ->
                    TopAppBar(
                        {
                            // The whole top bar is skipped while contentsOrNull() returns null, so
                            // the title, close button and clear action only appear once contents
                            // exist.
                            TopAppBarTitle(contents.screen.title)
                        },
                        navigationActions = {
                            ScreenNavigationAction(
                                asset = Assets.Navigation.TopBar.close,
                                contentDescription = L10n.Shared.close,
                            )
                        },
                        actions = {
                            val isAnySelected = remember(contents.settingsMultiSelect.options) {
                                // Keyed on the options list, so the check only reruns when a new
                                // list arrives. For example, options [A unselected, B selected]
                                // give true and the clear action shows, while an all-unselected or
                                // empty list hides it.
                                contents.settingsMultiSelect.options.any(MultiSelect.Option::selected)
                            }
                            if (isAnySelected) {
                                // Clearing is left entirely to the view model; the action
                                // disappears on its own once new contents arrive with no selected
                                // option.
                                TextAction(
                                    contents.screen.clearTitle,
                                    { viewModel.onClearClicked() },
                                )
                            }
                        },
                        lazyListState = listState,
                    )
                }
            },
            bottomBar = {
                FixedButton(
                    text = it.contents.screen.confirmTitle,
                    onClick = { viewModel.onConfirmClicked() },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val filterSettings = screenStateWithContents.contents.settingsMultiSelect

            // The scaffold's inner padding is applied after the background, so the plain
            // background colour also fills the area under the top and bottom bars.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPaddingModifier),
            ) {
                // Rows are keyed by option identifier, so Compose keeps each row's state and the
                // scroll position when the list is re-emitted or reordered. Compose rejects
                // duplicate keys, so identifiers must be unique within one options list.
                this.items(filterSettings.options, key = { option -> option.identifier }) {
                    OptionView(it)
                }
            }
        }
    }

    /**
     * Tapping anywhere on the cell sends the whole option to onOptionClicked. The checkmark
     * changes only when the view model emits new contents with the option's selected flag changed.
     */
    @Composable
    internal fun OptionView(option: MultiSelect.Option) {
        Cell(
            Cell.Style.Regular(),
            onClick = { viewModel.onOptionClicked(option) },
            leadingContent = {
                option.image?.let { image ->
                    val fallbackImageRes = when (image.style) {
                        // Round-style images fall back to the 48 avatar asset when their URL is
                        // null or fails to load.
                        MultiSelect.Option.Image.Style.CIRCLE -> Assets.Avatar.Rounded.w48.drawableResId
                        // Normal-style images fall back to the car template asset instead.
                        MultiSelect.Option.Image.Style.NORMAL -> Assets.Rental.carTemplate.drawableResId
                    }

                    // In Coil, fallback is used when the data is null, error when loading fails,
                    // and the placeholder is a flat drawable in the list's background colour shown
                    // while loading, so nothing flashes before the image arrives.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(image.url)
                        .fallback(fallbackImageRes)
                        .error(fallbackImageRes)
                        .placeholder(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                        .build()

                    // Crop fills the fixed size chosen below, so images with other aspect ratios
                    // are trimmed rather than letterboxed.
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = when (image.style) {
                            // Round images use the theme's avatar size clipped to a circle.
                            MultiSelect.Option.Image.Style.CIRCLE -> {
                                Modifier
                                    .size(TalroMexTheme.sizes.avatar)
                                    .clip(TalroMexTheme.shapes.circle)
                            }
                            // Normal images use the car image size clipped to the inner rounded
                            // shape. Either way, alpha is applied after the clip, so an inactive
                            // image draws at 30% opacity and an active one at full opacity.
                            MultiSelect.Option.Image.Style.NORMAL -> {
                                Modifier
                                    .size(TalroMexTheme.sizes.carImage)
                                    .clip(TalroMexTheme.shapes.inner)
                            }
                        }
                            .alpha(if (image.active) 1f else 0.3f),
                    )
                }
            },
            trailingContent = {
                Image(
                    painter = painterResource(
                        id = if (option.selected) {
                            // The drawable and its tint are both chosen from option.selected:
                            // selected gives the selected asset tinted blue 60, and unselected
                            // gives the unselected asset tinted gray 40.
                            Assets.Component.Checkmark.selected.drawableResId
                        } else {
                            Assets.Component.Checkmark.unselected.drawableResId
                        },
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (option.selected) {
                            TalroMexTheme.colors.foregroundBlue60
                        } else {
                            TalroMexTheme.colors.foregroundGray40
                        },
                    ),
                )
            },
            content = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                ) {
                    // Title elements are drawn in list order, spaced by spacing1, and each is
                    // aligned by baseline so that icons and labels of different heights sit on one
                    // text line.
                    option.titleElements.forEach { titleElement ->
                        when (titleElement) {
                            is MultiSelect.Option.TitleElement.Image -> {
                                // Title icons get no fallback or placeholder, so a missing or
                                // failed URL leaves an empty 16 by 16 slot.
                                val request = ImageRequest.Builder(LocalContext.current)
                                    .data(titleElement.url)
                                    .build()

                                // The vertical padding of 2 dp sits inside the fixed 16 dp size,
                                // so the visible icon is smaller than its slot and sits a little
                                // lower against the baseline.
                                AsyncImage(
                                    model = request,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .alignByBaseline()
                                        .padding(vertical = 2.dp)
                                        .size(Sizes.Size(16.dp, 16.dp)),
                                    colorFilter = ColorFilter.tint(
                                        color = when (titleElement.color) {
                                            // Each colour value maps to one theme foreground
                                            // colour, and the tint replaces the icon's own
                                            // colours.
                                            MultiSelect.Option.TitleElement.Image.Color.BLUE -> {
                                                TalroMexTheme.colors.foregroundBlue60
                                            }
                                            MultiSelect.Option.TitleElement.Image.Color.GRAY -> {
                                                TalroMexTheme.colors.foregroundGray70
                                            }
                                            MultiSelect.Option.TitleElement.Image.Color.GREEN -> {
                                                TalroMexTheme.colors.foregroundGreen60
                                            }
                                            MultiSelect.Option.TitleElement.Image.Color.RED -> {
                                                TalroMexTheme.colors.foregroundRed60
                                            }
                                            MultiSelect.Option.TitleElement.Image.Color.YELLOW -> {
                                                TalroMexTheme.colors.foregroundYellow60
                                            }
                                        }
                                    ),
                                )
                            }
                            is MultiSelect.Option.TitleElement.Label -> {
                                when (titleElement.style) {
                                    // A regular title uses the title style and is recoloured red
                                    // only for the RED colour value.
                                    MultiSelect.Option.TitleElement.Label.Style.REGULAR_TITLE -> {
                                        val color = when (titleElement.color) {
                                            MultiSelect.Option.TitleElement.Label.Color.DEFAULT -> {
                                                TitleDefaults.color
                                            }
                                            MultiSelect.Option.TitleElement.Label.Color.RED -> {
                                                TalroMexTheme.colors.foregroundRed60
                                            }
                                        }
                                        // weight(1f, fill = false) lets the title shrink to the
                                        // width that is left without stretching to fill it, so
                                        // when space runs short it is cut to one ellipsized line
                                        // and later elements in the row stay visible.
                                        Text(
                                            text = titleElement.text,
                                            modifier = Modifier
                                                .alignByBaseline()
                                                .weight(1f, fill = false),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = TitleDefaults.style.copy(color = color),
                                        )
                                    }
                                    // Small labels are drawn as a pill: clipped to an 8 dp rounded
                                    // shape, filled gray 10 or red 5 according to their colour,
                                    // and padded by spacing2 horizontally and 3 dp vertically.
                                    MultiSelect.Option.TitleElement.Label.Style.BODY_SMALL -> {
                                        Box(
                                            modifier = Modifier
                                                .alignByBaseline()
                                                .clip(TalroMexTheme.shapes.custom(8.dp))
                                                .background(
                                                    when (titleElement.color) {
                                                        MultiSelect.Option.TitleElement.Label.Color.DEFAULT -> {
                                                            TalroMexTheme.colors.backgroundGray10
                                                        }
                                                        MultiSelect.Option.TitleElement.Label.Color.RED -> {
                                                            TalroMexTheme.colors.backgroundRed5
                                                        }
                                                    },
                                                )
                                                .padding(
                                                    horizontal = SpacingTokens.spacing2,
                                                    vertical = 3.dp,
                                                ),
                                        ) {
                                            // The default colour keeps bodyXs's own text colour,
                                            // and RED switches to the red 60 foreground, matching
                                            // the pill's red background.
                                            val color = when (titleElement.color) {
                                                MultiSelect.Option.TitleElement.Label.Color.DEFAULT -> {
                                                    TalroMexTheme.typography.bodyXs.color
                                                }
                                                MultiSelect.Option.TitleElement.Label.Color.RED -> {
                                                    TalroMexTheme.colors.foregroundRed60
                                                }
                                            }
                                            // With maxLines = 1 and no overflow given, Text uses
                                            // its default of clipping, so a long pill label is cut
                                            // off without an ellipsis.
                                            Text(
                                                text = titleElement.text,
                                                maxLines = 1,
                                                style = TalroMexTheme.typography.bodyXs.copy(color = color),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                option.subtitle?.let {
                    // The subtitle sits below the title row and only appears when the option has
                    // one.
                    Subtitle(text = it)
                }
            },
        )
    }
}
