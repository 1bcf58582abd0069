/*
 * Shows a rental ad's edit recommendations as one scrolling list inside the app's themed screen
 * scaffold. The activity gets its view model through Hilt and its args and state types from the
 * ScreenActivity base. It then composes a top bar with a back action and hands the scaffold's
 * padding and current contents to RentalAdEditRecommendationsView. That view lays out sections in
 * a fixed order: header, optional nudge, recommendation cards, then the important-information
 * header and its cards. Taps are not handled here; each one passes the tapped recommendation or
 * element to the view model.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import android.os.Bundle
import androidx.compose.material.Text
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTypography

/**
 * The annotation argument makes the Hilt_ base extend ScreenActivity, so injection and the shared
 * screen behaviour come in through one superclass chain.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditRecommendationsActivity : Hilt_RentalAdEditRecommendationsActivity<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents, RentalAdEditRecommendationsViewModel>() {

    /**
     * Hands the args type to the base as a runtime Class token, because the type parameter itself
     * is erased.
     */
    override val argsClass: Class<RentalAdEditRecommendationsScreenArgs> = RentalAdEditRecommendationsScreenArgs::class.java

    /**
     * An anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalAdEditRecommendationsScreenContents> at runtime, which a plain Class would
     * lose to erasure, so Jackson can work with the nested contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditRecommendationsScreenContents>>() {}

    /**
     * The viewModels() delegate creates the view model lazily on first read and scopes it to this
     * activity, so it survives configuration changes and is not rebuilt on recomposition.
     */
    override val viewModel: RentalAdEditRecommendationsViewModel by viewModels()

    /**
     * super.onCreate has to run before setContent so the Hilt base has injected dependencies
     * before composition first reads viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            run {
                // Dark mode follows the system setting whenever this composes.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // One remembered connection is passed both to the top bar and to the list's
                    // nestedScroll modifier, so list scrolling and the top bar react to the same
                    // scroll events; two separate instances would not be linked.
                    val topAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    // Remembered so the same controller is reused across recompositions and handed
                    // to the top bar.
                    val systemUiController = rememberSystemUiController()
                    ScreenScaffold(
                        viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = {
                                    Text(text = "RentalAdEditRecommendationsActivity")
                                },
                                talroMexTopAppBarNestedScrollConnection = topAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        Assets.Navigation.TopBar.back,
                                        L10n.Shared.back,
                                    )
                                },
                            )
                        },
                    ) { innerPaddingModifier, screenStateWithContents ->
                        RentalAdEditRecommendationsView(
                            innerPaddingModifier,
                            screenStateWithContents.contents,
                            topAppBarNestedScrollConnection,
                            viewModel,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one important-information element as a bordered card: illustration, title, optional
 * body, and a single button row.
 */
@Composable
private fun ImportantInformationElementView(
    element: RentalAdEditRecommendations.ImportantInformation.Element,
    model: RentalAdEditRecommendationsViewModel
) {
    Cell(
        style = Cell.Style.Card(
            borderStroke = BorderStroke(1.dp, TalroMexTheme.colors.backgroundGray10),
        ),
        modifier = Modifier.padding(top = TalroMexSpacings.spacing4, bottom = TalroMexSpacings.spacing2),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Height is fixed at 125dp and ContentScale.Fit keeps the image's aspect ratio
                // inside it; the null contentDescription marks it as decorative, so accessibility
                // services skip it.
                Image(
                    painter = rememberAsyncImagePainter(element.illustration),
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = TalroMexSpacings.spacing3)
                        .height(125.dp)
                )
                Text(
                    text = element.title,
                    style = TalroMexTypography.BASE.mediumTitle
                )
                // With a null body the Text is left out entirely rather than shown blank.
                element.body?.let { body ->
                    Text(
                        text = body,
                        style = TalroMexTypography.BASE.body.copy(
                            color = TalroMexTheme.colors.foregroundGray70
                        )
                    )
                }
            }
        },
        bottomContent = {
            ButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = TalroMexSpacings.spacing3)
            ) {
                // The whole element goes to the view model, which decides what the tap does; this
                // view holds no navigation logic.
                Button2(
                    onClick = { model.onImportantInformationElementClicked(element) },
                    backgroundColor = Color.Transparent,
                    borderColor = TalroMexTheme.colors.separator,
                ) {
                    Button2Text(
                        text = element.button.title,
                        textColor = TalroMexTheme.colors.foregroundBlue60
                    )
                }
            }
        }
    )
}

/**
 * Every item key in this LazyColumn must be unique across the whole list, because Compose rejects
 * duplicate keys. That means the two section titles, the nudge title, every recommendation
 * identifier and every element identifier must all differ from one another.
 */
@Composable
private fun RentalAdEditRecommendationsView(
    innerPaddingModifier: PaddingValues,
    contents: RentalAdEditRecommendationsScreenContents,
    connection: TalroMexTopAppBarNestedScrollConnection,
    model: RentalAdEditRecommendationsViewModel,
) {
    val rentalAdEditRecommendations = contents.rentalAdEditRecommendations
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .nestedScroll(connection)
    ) {
        // The first header is always shown. Its title doubles as the item key, so it must not
        // equal any other key in the list.
        item(key = rentalAdEditRecommendations.title) {
            SectionTitle(
                title = rentalAdEditRecommendations.title
            )
            // A null description still produces a TextCell, because orEmpty() supplies the text;
            // this differs from the element body, which is dropped when null.
            TextCell(rentalAdEditRecommendations.description.orEmpty())
        }
        // The nudge notice is optional: when nudgeHeader is null, no item is added and the
        // recommendations follow the header directly.
        rentalAdEditRecommendations.nudgeHeader?.let { nudgeHeader ->
            item(key = nudgeHeader.title) {
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.GREEN,
                    title = nudgeHeader.title,
                    body = nudgeHeader.body,
                )
            }
        }
        // Adds one clickable card per recommendation, keyed by identifier so Compose can keep each
        // card's state when the list changes.
        items(
            rentalAdEditRecommendations.recommendations,
            key = { recommendation -> recommendation.identifier }
        ) { recommendation -> Cell(
            style = Cell.Style.Card(
                borderStroke = BorderStroke(1.dp, TalroMexTheme.colors.backgroundGray10)
            ),
            onClick = { model.onRecommendationClicked(recommendation) },
            leadingContent = {
                Image(
                    painter = rememberAsyncImagePainter(recommendation.icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        when (recommendation.color) {
                            // The color value sets the icon tint, title colour and subtitle colour
                            // in three separate whens. For GRAY, all three become
                            // foregroundGray40; for BLUE, the icon turns foregroundBlue60 and the
                            // texts keep their typography colours. Each when is exhaustive without
                            // an else, so adding an enum value breaks compilation at all three
                            // until it is mapped.
                            Recommendation.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                            Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
                        }
                    ),
                    modifier = Modifier.size(24.dp, 24.dp)
                )
            },
            content = {
                Text(
                    text = recommendation.title,
                    style = TalroMexTypography.BASE.regularTitle.copy(
                        color = when (recommendation.color) {
                            // For BLUE, the style's own colour is reused, so copy() changes
                            // nothing in effect.
                            Recommendation.Color.BLUE -> TalroMexTypography.BASE.regularTitle.color
                            Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
                        }
                    )
                )
                Text(
                    text = recommendation.subtitle.orEmpty(),
                    style = TalroMexTypography.BASE.subtitle.copy(
                        color = when (recommendation.color) {
                            Recommendation.Color.BLUE -> TalroMexTypography.BASE.subtitle.color
                            Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
                        }
                    )
                )
            }
        )}
        // importantInformation is read without a null check, so this section's header is always
        // rendered, even when it has no elements.
        val importantInformation = rentalAdEditRecommendations.importantInformation
        item(key = importantInformation.title) {
            SectionTitle(
                title = importantInformation.title
            )
            TextCell(importantInformation.description.orEmpty())
        }
        // Element cards are keyed by identifier; an empty list leaves only the section header.
        items(
            rentalAdEditRecommendations.importantInformation.elements,
            key = { element -> element.identifier }
        ) { element ->
            ImportantInformationElementView(
                element = element,
                model = model,
            )
        }
    }
}
