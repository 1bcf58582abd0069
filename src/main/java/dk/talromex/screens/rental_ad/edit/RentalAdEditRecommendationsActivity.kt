/*
 * Renders the rental ad recommendations screen with Jetpack Compose: the activity builds a
 * scaffold with a back-navigation top bar and hands the screen contents to
 * RentalAdEditRecommendationsView. That view lays out one LazyColumn in a fixed order: title and
 * description, an optional nudge notice, one cell per recommendation, an important-information
 * header, then one card per important-information element. Taps on recommendations and element
 * buttons go to the view model with the tapped item.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import coil.compose.AsyncImage

/**
 * Hilt generates Hilt_RentalAdEditRecommendationsActivity as a subclass of ScreenActivity so this
 * activity can be injected; its type arguments fix the args, contents and view model types the
 * base class works with.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditRecommendationsActivity :
    Hilt_RentalAdEditRecommendationsActivity<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents, RentalAdEditRecommendationsViewModel>() {

    /**
     * Gives the base activity the Class object of this screen's args type.
     */
    override val argsClass = RentalAdEditRecommendationsScreenArgs::class.java
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it outlives configuration changes.
     */
    override val viewModel by viewModels<RentalAdEditRecommendationsViewModel>()

    @Composable
    override fun ScreenView(
        locked: Boolean,
        lockUserScroll: (locked: Boolean) -> Unit,
    ) {
        // Remembered across recompositions and passed both to TopAppBar and to the LazyColumn, so
        // the top bar and the list share one scroll state.
        val topBarLazyListState = rememberLazyListState()

        // imePadding insets the scaffold by the on-screen keyboard height; the content lambda
        // receives the inner padding and the current state, from which only contents is read.
        ScreenScaffold(
            viewModel = viewModel,
            screenMessageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = { Text(text = L10n.RentalAdEdit.Recommendations.title) },
                    lazyListState = topBarLazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            RentalAdEditRecommendationsView(
                innerPaddingModifier = innerPaddingModifier,
                contents = screenStateWithContents.contents,
                lazyListState = topBarLazyListState,
                viewModel = viewModel,
            )
        }
    }
}

/**
 * Draws one important-information element as an outlined card: illustration, title and optional
 * body centred in a column, with a single button underneath. The suppression covers the literal
 * 20.dp and 125.dp sizes.
 */
@Composable
@Suppress("MagicNumber")
private fun ImportantInformationElementView(
    importantInformationElement: RentalAdEditRecommendations.ImportantInformation.Element,
    viewModel: RentalAdEditRecommendationsViewModel,
) {
    Cell(
        style = Cell.Style.Outline(showDivider = false),
        modifier = Modifier.padding(
            top = SpacingTokens.spacing4,
            bottom = SpacingTokens.spacing2,
        ),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Coil loads the illustration asynchronously; with a fixed 125 dp height and
                // FillHeight scaling, the width follows the image's aspect ratio. A null content
                // description marks it as decorative for accessibility.
                AsyncImage(
                    model = importantInformationElement.illustration,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = SpacingTokens.spacing3,
                        )
                        .height(125.dp),
                    contentScale = ContentScale.FillHeight,
                )
                Text(
                    text = importantInformationElement.title,
                    style = TalroMexTheme.typography.titleS,
                )
                // The body line is emitted only when the element has one; a null body leaves just
                // the title.
                importantInformationElement.body?.let { body ->
                    Text(
                        text = body,
                        style = TalroMexTheme.typography.bodyM,
                    )
                }
            }
        },
        bottomContent = {
            ButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.spacing3),
            ) {
                // Hands the tapped element itself to the view model's click handler.
                SecondaryMediumButton(
                    onClick = { viewModel.onImportantInformationElementClicked(importantInformationElement) },
                    text = importantInformationElement.button.title,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            }
        },
    )
}

/**
 * Builds the scrolling list from the contents. Every item key below comes from a title or an
 * identifier, and LazyColumn requires all keys in one list to be unique, so the section titles,
 * the nudge title and the identifiers must not collide.
 */
@Suppress("LongMethod")
@Composable
private fun RentalAdEditRecommendationsView(
    innerPaddingModifier: PaddingValues,
    contents: RentalAdEditRecommendationsScreenContents,
    lazyListState: LazyListState,
    viewModel: RentalAdEditRecommendationsViewModel,
) {
    val rentalAdEditRecommendations = contents.rentalAdEditRecommendations
    LazyColumn(
        state = lazyListState,
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier),
    ) {
        // Header item: the section title and its description are placed together as one keyed list
        // item.
        item(key = rentalAdEditRecommendations.title) {
            SectionTitle(
                title = rentalAdEditRecommendations.title,
            )
            TextCell(
                text = rentalAdEditRecommendations.description,
            )
        }
        // The nudge notice is added only when nudgeHeader is non-null; otherwise the list goes
        // straight from the header to the recommendations.
        rentalAdEditRecommendations.nudgeHeader?.let { nudgeHeader ->
            item(key = nudgeHeader.title) {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.GREEN,
                    text = nudgeHeader.title,
                    secondLineText = nudgeHeader.body,
                )
            }
        }
        // One cell per recommendation, keyed by identifier. takeIf swaps the onClick lambda for
        // null when the recommendation has no destination, so only recommendations with a
        // destination get a click handler.
        items(
            rentalAdEditRecommendations.recommendations,
            key = { it.identifier },
        ) { recommendation ->
            Cell(
                style = Cell.Style.Outline(showDivider = false),
                onClick = { viewModel.onRecommendationClicked(recommendation) }.takeIf { recommendation.destination != null },
                leadingContent = {
                    AsyncImage(
                        model = recommendation.icon,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            when (recommendation.color) {
                                // The color enum drives three exhaustive when blocks here and
                                // below: BLUE gives a blue60 icon tint with default title and
                                // subtitle colours, GRAY tints icon, title and subtitle alike with
                                // foregroundGray40. A new enum value must be handled in all three.
                                RentalAdEditRecommendations.Recommendation.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                RentalAdEditRecommendations.Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
                            },
                        ),
                        modifier = Modifier
                            .size(
                                width = 24.dp,
                                height = 24.dp,
                            ),
                    )
                },
                content = {
                    Title(
                        text = recommendation.title,
                        color = when (recommendation.color) {
                            RentalAdEditRecommendations.Recommendation.Color.BLUE -> TitleDefaults.color
                            RentalAdEditRecommendations.Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
                        },
                    )
                    Subtitle(
                        text = recommendation.subtitle,
                        color = when (recommendation.color) {
                            RentalAdEditRecommendations.Recommendation.Color.BLUE -> SubtitleDefaults.color
                            RentalAdEditRecommendations.Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
                        },
                    )
                },
            )
        }
        // with brings the important-information title and description into scope; that title
        // doubles as the item key, so it must differ from the top-level title.
        with(rentalAdEditRecommendations.importantInformation) {
            item(key = title) {
                SectionTitle(
                    title = title,
                )
                TextCell(
                    text = description,
                )
            }
        }
        // Each element becomes its own card keyed by identifier, placed after the
        // important-information header.
        items(
            rentalAdEditRecommendations.importantInformation.elements,
            key = { it.identifier },
        ) { importantInformationElement ->
            ImportantInformationElementView(
                importantInformationElement = importantInformationElement,
                viewModel = viewModel,
            )
        }
    }
}
