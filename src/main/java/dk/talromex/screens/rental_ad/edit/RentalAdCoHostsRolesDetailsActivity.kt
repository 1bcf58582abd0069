/*
 * Shows a read-only list of a rental ad's co-host role details, read from the contents the view
 * model has loaded. ScreenView builds a scaffold. Its top bar shows the screen title once contents
 * exist. Its lazy column lays out every section's elements one after another and hands each
 * element kind to CellView, ExplanationView, NoticeCell or TitleView. One remembered lazy list
 * state is shared by the top bar and the column. The backend's color enums are mapped one to one
 * onto component or theme colors.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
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
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * The annotation's argument makes Hilt generate Hilt_RentalAdCoHostsRolesDetailsActivity as a
 * subclass of ScreenActivity, and this class extends that generated base with its args, contents
 * and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
internal class RentalAdCoHostsRolesDetailsActivity :
    Hilt_RentalAdCoHostsRolesDetailsActivity<RentalAdCoHostsRolesDetailsScreenArgs, RentalAdCoHostsRolesDetailsScreenContents, RentalAdCoHostsRolesDetailsViewModel>() {

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: RentalAdCoHostsRolesDetailsViewModel by viewModels()
    /**
     * The args type is handed over as a Class object because the generic parameter is erased at
     * runtime and cannot supply it.
     */
    override val argsClass: Class<RentalAdCoHostsRolesDetailsScreenArgs> =
        RentalAdCoHostsRolesDetailsScreenArgs::class.java

    @Composable
    override fun ScreenView(locked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Remembered so it survives recomposition, and passed to both TopAppBar and LazyColumn so
        // the bar sees the scroll position the list actually uses.
        val lazyListState = rememberLazyListState()
        // contentsOrNull() gives null until contents are loaded, so the top bar can render before
        // the body has anything to show.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()?.rentalAdCoHostsRolesDetails

                TopAppBar(
                    title = {
                        contents?.also {
                            // The title is drawn only when contents are present; otherwise the
                            // title slot stays empty.
                            TopAppBarTitle(
                                text = contents.screenTitle
                            )
                        }
                    },
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    }
                )
            },
        ) { innerPaddingModifier, contents ->
            val rentalAdCoHostsRolesDetails = contents.contents.rentalAdCoHostsRolesDetails

            // The background comes before the padding in the chain, so it fills the padded margin
            // as well as the list area.
            LazyColumn(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier),
                state = lazyListState

            ) {
                // Each section appends its elements as consecutive items with no separator of its
                // own, so identifiers must be unique across all sections; LazyColumn throws on a
                // repeated key. The content type is the element's class name, so item compositions
                // are only reused between elements of the same kind.
                rentalAdCoHostsRolesDetails.sections.forEach { section ->
                    items(
                        items = section.elements,
                        key = { it.identifier },
                        contentType = {
                            when (it) {
                                is RentalAdCoHostsRolesDetails.Section.Element.Cell -> it::class.simpleName
                                is RentalAdCoHostsRolesDetails.Section.Element.Explanation -> it::class.simpleName
                                is RentalAdCoHostsRolesDetails.Section.Element.Notice -> it::class.simpleName
                                is RentalAdCoHostsRolesDetails.Section.Element.Title -> it::class.simpleName
                            }
                        }
                    ) { element ->
                        when (element) {
                            is RentalAdCoHostsRolesDetails.Section.Element.Cell -> CellView(cell = element)
                            is RentalAdCoHostsRolesDetails.Section.Element.Explanation -> ExplanationView(explanation = element)
                            is RentalAdCoHostsRolesDetails.Section.Element.Notice -> NoticeCell(
                                highlightColor = when (element.color) {
                                    // The when has no else branch, so a new backend notice color
                                    // stops compilation until it is mapped here.
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
                                },
                                title = element.title,
                                body = element.body,
                            )
                            is RentalAdCoHostsRolesDetails.Section.Element.Title -> TitleView(title = element)
                        }
                    }
                }

                // Trailing spacer after the last section.
                item(key = "bottom_spacer", contentType = "spacer") {
                    // The spacer has no size of its own; its height comes only from the navigation
                    // bar inset, which keeps the last element clear of the system bar.
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
        }
    }

    /**
     * Every part is optional: the icon, title and subtitle are each drawn only when non-null, so a
     * cell with all three null renders as an empty regular cell.
     */
    @Composable
    private fun CellView(cell: RentalAdCoHostsRolesDetails.Section.Element.Cell) {
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                cell.icon?.also { icon ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(icon.url)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(TalroMexTheme.sizes.defaultIcon),
                        colorFilter = ColorFilter.tint(
                            color = when (icon.color) {
                                // Each backend icon color maps to a theme foreground shade and is
                                // applied as a tint, so the loaded image's own colors are
                                // replaced; a new enum value fails compilation here too.
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                            },
                        )
                    )
                }
            },
            content = {
                cell.title?.also {
                    Title(text = it)
                }
                cell.subtitle?.also {
                    Subtitle(text = it)
                }
            },
        )
    }

    @Composable
    private fun ExplanationView(explanation: RentalAdCoHostsRolesDetails.Section.Element.Explanation) {
        // The explanation text is shown as-is, with no styling beyond what TextCell supplies.
        TextCell(text = explanation.text)
    }

    @Composable
    private fun TitleView(title: RentalAdCoHostsRolesDetails.Section.Element.Title) {
        // Title elements act as in-list section headings, since sections add no heading of their
        // own.
        SectionTitle(
            title = title.text,
        )
    }

}
