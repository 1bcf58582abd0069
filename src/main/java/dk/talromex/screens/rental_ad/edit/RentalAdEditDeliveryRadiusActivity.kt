/*
 * Renders an editing screen for a rental ad's delivery radius as a Jetpack Compose lazy list,
 * built from the screen contents that the view model publishes. ScreenView gives ScreenScaffold a
 * top bar, a fixed action button and the list body. The body is assembled from LazyListScope
 * extension functions, one per section, and the distance, pricing and feedback sections appear
 * only when the contents hold them. Taps on cells, buttons and sheets are forwarded to the view
 * model, whose next contents decide which bottom sheet, if any, is shown. The expanded or
 * collapsed state of each how-it-works paragraph is the only list state kept locally. A result
 * from another activity with request code 8620 is read as JSON and handed back to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Switch
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RentalAdEditDeliveryRadiusActivity as a subclass of ScreenActivity, so this
 * activity extends that generated class and passes on the args, contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditDeliveryRadiusActivity :
    Hilt_RentalAdEditDeliveryRadiusActivity<RentalAdEditDeliveryRadiusScreenArgs, RentalAdEditDeliveryRadiusScreenContents, RentalAdEditDeliveryRadiusViewModel>() {

    /**
     * viewModels() ties the view model to this activity, so it outlives configuration changes and
     * every composable below talks to the same instance.
     */
    override val viewModel: RentalAdEditDeliveryRadiusViewModel by viewModels()

    /**
     * Picks one of two modal sheets from the sheet content; a null content composes no sheet. The
     * same sheet state is used by both kinds, so switching kinds reuses one show and hide
     * controller.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(content: RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent?) {
        // With partial expansion skipped, show() opens the sheet fully instead of stopping at a
        // half-height state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.LocationRadiusKmSelection -> {
                // Keyed on values, so the choice list is rebuilt only when the offered radii
                // change; every choice is built the same way and differs only in its title.
                val items = remember(content.values) {
                    content.values.map { SingleChoiceItem(null, it.title, null, true) }
                }
                // indexOfFirst returns -1 when no offered radius equals the selected one, and that
                // falls back to the first entry. For radii 5, 10 and 25 with 10 selected the
                // result is 1; with 7 selected it is 0.
                val initialSelectedIndex =
                    content.values
                        .indexOfFirst { it.radiusKm == content.selectedValueRadiusKm }
                        .takeIf { it != -1 }
                        ?: 0

                // The selection listener closes the sheet first and then maps the picked position
                // back through content.values to its radius. The positions line up because the
                // choices were built from that same list in the same order.
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = {
                        viewModel.onBottomSheetClosed()
                    },
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    choices = items,
                    selectedPosition = initialSelectedIndex,
                    selectedPositionListener = { selectedIndex ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onLocationRadiusSelected(
                            radiusKm = content.values[selectedIndex].radiusKm,
                        )
                    },
                )
            }

            is RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.Feedback -> {
                val dialog = content.feedbackDialog
                // The typed text lives only in this composition, so it starts empty each time this
                // branch is entered and is dropped when the branch leaves.
                var message by remember { mutableStateOf("") }
                // The send button closes the sheet and then passes whatever was typed to the view
                // model; an empty message is sent as it is.
                EditTextScreenModalBottomSheet(
                    onBottomSheetClosed = {
                        viewModel.onBottomSheetClosed()
                    },
                    sheetState = sheetState,
                    title = dialog.title,
                    value = message,
                    onValueChange = { message = it },
                    placeholder = dialog.placeholder,
                    bottomBar = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onBottomSheetClosed()
                                viewModel.onFeedbackSendClicked(feedback = message)
                            },
                            text = dialog.actionTitle,
                            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2,
                                ),
                        )
                    },
                )
            }

            // With nothing to show, no sheet is composed here, and the effect below hides the
            // sheet state.
            null -> Unit
        }

        // Shows the sheet whenever there is content to display, hides it otherwise
        LaunchedEffect(key1 = content) {
            // The effect restarts on every change of content, so moving from one kind of sheet to
            // another calls show() again.
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    /**
     * Builds the screen inside ScreenScaffold. The loading flag for the action button is kept
     * here, so bottomBar can read it and set it through a callback.
     */
    @Composable
    override fun ScreenView(isQuestionBottomBarVisible: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Coroutines launched in this scope end when ScreenView leaves composition, which cancels
        // a save wait that is still running.
        val coroutineScope = rememberCoroutineScope()
        var isBottomBarLoading by remember { mutableStateOf(false) }

        // The top bar and the list get the same list state, so the top bar sees the list's scroll
        // position.
        val lazyListState = rememberLazyListState()

        // The scaffold passes the screen state to the top bar, and the state with contents to the
        // bottom bar and the body; imePadding keeps everything above the on-screen keyboard.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                topBar(screenState = it, lazyListState = lazyListState)
            },
            bottomBar = {
                bottomBar(
                    screenStateWithContents = it,
                    coroutineScope = coroutineScope,
                    isLoading = isBottomBarLoading,
                    onLoadingChanged = { isBottomBarLoading = it },
                )
            },
        ) { innerPadding, screenStateWithContents ->
            content(
                innerPadding = innerPadding,
                screenStateWithContents = screenStateWithContents,
                lazyListState = lazyListState,
                lockUserScroll = lockUserScroll,
            )
        }
    }

    /**
     * Emits three fixed rows: the title, the explanation and the toggle cell. Their keys are
     * constant strings that appear nowhere else in the list, so Compose keeps each row's identity
     * across recompositions.
     */
    fun LazyListScope.deliverCarSectionItems(
        deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection,
    ) {
        item(
            key = "deliver_car_section_title",
            contentType = "section_title",
        ) {
            sectionTitle(section = deliverCarSection)
        }
        item(
            key = "deliver_car_section_explanation",
            contentType = "text_cell",
        ) {
            explanation(section = deliverCarSection)
        }
        // Read when the items are declared, so the item lambda captures this value.
        val deliveryRadius = deliverCarSection.deliveryRadius
        item(
            key = "deliver_car_section_delivery_radius",
            contentType = "pill_cell",
        ) {
            deliveryRadiusPill(deliveryRadius = deliveryRadius)
        }
    }

    /**
     * Emits the title, the explanation, a map card and a radius cell. lockUserScroll comes from
     * ScreenView's caller and reaches MapView unchanged.
     */
    fun LazyListScope.distanceSectionItems(
        distanceSection: RentalAdEditDeliveryRadius.DistanceSection,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        item(
            key = "distance_section_title",
            contentType = "section_title",
        ) {
            sectionTitle(section = distanceSection)
        }
        item(
            key = "distance_section_explanation",
            contentType = "text_cell",
        ) {
            explanation(section = distanceSection)
        }
        val location = distanceSection.location
        item(
            key = "distance_section_location_map",
            contentType = "map_card",
        ) {
            // A tap anywhere on the card is reported through onDistanceMapClicked; the map itself
            // is drawn by mapContent.
            MapCardWrapper(
                modifier = Modifier
                    .padding(
                        start = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing3,
                    ),
                onClick = { viewModel.onDistanceMapClicked() },
            ) {
                mapContent(
                    lockUserScroll = lockUserScroll,
                    location = location,
                )
            }
        }
        item(
            key = "distance_section_location_radius",
            contentType = "pill_cell",
        ) {
            // The trailing button has no click handler of its own here, so a tap on the cell,
            // button included, goes to onLocationRadiusClicked.
            Cell(
                style = Cell.Style.Outline(
                    selected = false,
                ),
                onClick = { viewModel.onLocationRadiusClicked() },
                content = { radiusContent(location) },
                trailingContent = { radiusTrailing(location) },
            )
        }
    }

    /**
     * Emits a spacer and then the feedback cell, both under fixed keys.
     */
    fun LazyListScope.feedbackSectionItems(
        feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    ) {
        item(
            key = "feedback_spacer",
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(height = SpacingTokens.spacing6),
            )
        }
        item(
            key = "feedback_cell",
            contentType = "cell",
        ) {
            feedbackCell(section = feedbackSection)
        }
    }

    /**
     * Emits a spacer and then one row per entry, title or paragraph, in list order. Each
     * paragraph's open state comes from its entry, and a tap is handed to the callback, which must
     * replace the entry for the row to change.
     */
    private fun LazyListScope.howItWorksSectionItems(
        howItWorksSectionItems: List<HowItWorksSectionItem>,
        border: Borders.Border,
        innerBackgroundColor: Color,
        onExpandableParagraphClicked: (HowItWorksSectionItem.ExpandableParagraph) -> Unit,
    ) {
        item(
            key = "how_it_works_spacer",
            contentType = "spacer",
        ) {
            // Dp values add, so the gap is spacing4 plus spacing2.
            Spacer(
                modifier = Modifier.height(height = SpacingTokens.spacing4 + SpacingTokens.spacing2),
            )
        }
        // The outer layer is transparent, so only the area inside the horizontal padding shows the
        // inner background.
        val outerBackgroundColor = Color.Transparent
        // Paragraph keys come from the paragraph identifier, and LazyColumn throws if two rows
        // share a key, so identifiers must be unique. The title's fixed key works because content
        // builds the list with exactly one title.
        itemsIndexed(
            items = howItWorksSectionItems,
            key = { _, item ->
                when (item) {
                    is HowItWorksSectionItem.ExpandableParagraph -> {
                        "how_it_works_paragraph_${item.paragraph.identifier}"
                    }

                    is HowItWorksSectionItem.SectionTitle -> {
                        "how_it_works_section_title"
                    }
                }
            },
        ) { _, item ->
            when (item) {
                is HowItWorksSectionItem.ExpandableParagraph -> {
                    // Border, colours and the click callback are passed through; the expanded flag
                    // travels inside the item.
                    howItWorksExpandableParagraph(
                        item = item,
                        border = border,
                        outerBackgroundColor = outerBackgroundColor,
                        innerBackgroundColor = innerBackgroundColor,
                        onExpandableParagraphClicked = onExpandableParagraphClicked,
                    )
                }

                is HowItWorksSectionItem.SectionTitle -> {
                    // Only the title text is needed for this row.
                    howItWorksSectionTitle(
                        title = item.title,
                    )
                }
            }
        }
    }

    /**
     * Emits the title, the explanation and one cell per range price, in the order the server sends
     * them.
     */
    fun LazyListScope.pricingSectionItems(
        pricingSection: RentalAdEditDeliveryRadius.PricingSection,
    ) {
        item(
            key = "pricing_section_title",
            contentType = "section_title",
        ) {
            sectionTitle(section = pricingSection)
        }
        item(
            key = "pricing_section_explanation",
            contentType = "text_cell",
        ) {
            explanation(section = pricingSection)
        }
        val rangePrices = pricingSection.rangePrices
        // Each range price is keyed by its identifier, so two prices with the same identifier
        // would clash as keys; all of them share one content type.
        items(
            items = rangePrices,
            key = { "pricing_section_range_price_${it.identifier}" },
            contentType = { "pill_cell" },
        ) { item ->
            rangePriceItem(item = item)
        }
    }

    /**
     * Fills the scaffold's top slot with a title bar and a close action.
     */
    @Composable
    private fun ColumnScope.topBar(
        screenState: ScreenState<RentalAdEditDeliveryRadiusScreenContents>,
        lazyListState: LazyListState,
    ) {
        // The top bar is drawn before the contents load, so the title is left out until then.
        val rentalAdEditDeliveryRadius = screenState.contentsOrNull()?.rentalAdEditDeliveryRadius
        // The close action comes from ScreenNavigationAction, and the bar gets the list state so
        // it can follow scrolling.
        TopAppBar(
            title = { rentalAdEditDeliveryRadius?.let { TopAppBarTitle(text = it.title) } },
            lazyListState = lazyListState,
            navigationActions = {
                ScreenNavigationAction(
                    asset = Assets.Navigation.TopBar.close,
                    contentDescription = L10n.Shared.close,
                )
            },
        )
    }

    /**
     * Fills the bottom slot with one fixed action button whose spinner is driven by the flag that
     * ScreenView owns.
     */
    @Composable
    private fun bottomBar(
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusScreenContents>,
        coroutineScope: CoroutineScope,
        isLoading: Boolean,
        onLoadingChanged: (Boolean) -> Unit,
    ) {
        // The button text comes from the contents, so this slot is only built once contents exist.
        FixedButton(
            text = screenStateWithContents.contents.rentalAdEditDeliveryRadius.actionTitle,
            onClick = {
                coroutineScope.launch {
                    // The button shows its spinner until the save job finishes.
                    onLoadingChanged(true)
                    // onActionButtonClicked may return a job or null. join suspends until the job
                    // ends; with null the spinner is switched on and straight back off.
                    viewModel.onActionButtonClicked()?.join()
                    // If the scope is cancelled while waiting, this line is not reached, but the
                    // flag leaves composition along with the scope.
                    onLoadingChanged(false)
                }
            },
            loading = isLoading,
        )
    }

    /**
     * Builds the scrolling list from the contents and places the bottom sheet next to it.
     */
    @Composable
    private fun content(
        innerPadding: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusScreenContents>,
        lazyListState: LazyListState,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        val contents = screenStateWithContents.contents
        val rentalAdEditDeliveryRadius = contents.rentalAdEditDeliveryRadius
        // Used as the fill colour of every how-it-works paragraph.
        val innerBackgroundColor = TalroMexTheme.colors.backgroundGray10
        // Keyed on the section, so expand and collapse choices reset only when it changes. Only the
        // first paragraph starts out expanded.
        val howItWorksSectionItems = remember(rentalAdEditDeliveryRadius.howItWorksSection) {
            // Paragraphs A, B and C become a title followed by A expanded, B collapsed and C
            // collapsed; with no paragraphs only the title remains.
            buildList<HowItWorksSectionItem> {
                add(HowItWorksSectionItem.SectionTitle(rentalAdEditDeliveryRadius.howItWorksSection.title))
                rentalAdEditDeliveryRadius.howItWorksSection.paragraphs.forEachIndexed { index, paragraph ->
                    add(HowItWorksSectionItem.ExpandableParagraph(expanded = index == 0, paragraph = paragraph))
                }
            }.toMutableStateList()
        }
        // The borderless style is passed down, so paragraph borders draw nothing visible.
        val border = TalroMexTheme.borders.none
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPadding),
        ) {
            // Distance, pricing and feedback are left out when the server sends none.
            deliverCarSectionItems(rentalAdEditDeliveryRadius.deliverCarSection)
            // The map inside the distance section needs the scroll-lock callback, so it is passed
            // along.
            rentalAdEditDeliveryRadius.distanceSection?.let { distanceSectionItems(it, lockUserScroll) }
            rentalAdEditDeliveryRadius.pricingSection?.let { pricingSectionItems(it) }
            // The toggle uses data class equality to find the tapped entry and swaps in a copy
            // with the flag flipped; setting a snapshot list element recomposes just that row.
            // Tapping collapsed B stores B with expanded true.
            howItWorksSectionItems(
                howItWorksSectionItems = howItWorksSectionItems,
                border = border,
                innerBackgroundColor = innerBackgroundColor,
                onExpandableParagraphClicked = { paragraph ->
                    howItWorksSectionItems[howItWorksSectionItems.indexOf(paragraph)] =
                        paragraph.copy(expanded = !paragraph.expanded)
                },
            )
            // Placed after how-it-works, so feedback is the last section before the closing
            // spacer.
            rentalAdEditDeliveryRadius.feedbackSection?.let { feedbackSectionItems(it) }
            // A fixed 200 dp gap under the last row lets it scroll clear of the fixed action
            // button.
            item(key = "bottom_spacer", contentType = "spacer") {
                Spacer(modifier = Modifier.height(200.dp))
            }
        }
        // Drawn outside the list, so the sheet does not scroll with it.
        BottomSheet(contents.bottomSheetContent)
    }

    /**
     * One overload per section type, each passing that section's title to SectionTitle; overloads
     * are resolved by the argument's type.
     */
    @Composable
    private fun sectionTitle(section: RentalAdEditDeliveryRadius.DeliverCarSection) = SectionTitle(section.title)

    @Composable
    private fun sectionTitle(section: RentalAdEditDeliveryRadius.DistanceSection) = SectionTitle(section.title)

    @Composable
    private fun sectionTitle(section: RentalAdEditDeliveryRadius.PricingSection) = SectionTitle(section.title)

    /**
     * As with the titles, each overload passes its section's explanation text to TextCell.
     */
    @Composable
    private fun explanation(section: RentalAdEditDeliveryRadius.DeliverCarSection) = TextCell(section.explanation)

    @Composable
    private fun explanation(section: RentalAdEditDeliveryRadius.DistanceSection) = TextCell(section.explanation)

    @Composable
    private fun explanation(section: RentalAdEditDeliveryRadius.PricingSection) = TextCell(section.explanation)

    /**
     * Builds the third row of the deliver-car section from the delivery radius data.
     */
    @Composable
    private fun deliveryRadiusPill(deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius) {
        // The outline and the display-only switch both follow deliveryRadius.enabled; a tap on the
        // cell goes to the view model.
        Cell(
            style = Cell.Style.Outline(selected = deliveryRadius.enabled),
            onClick = { viewModel.onEnableDeliveryRadiusClicked() },
            content = { Title(text = deliveryRadius.title) },
            trailingContent = {
                Switch(
                    checked = deliveryRadius.enabled,
                    onCheckedChange = null,
                    colors = TalroMexTheme.switchColors,
                )
            },
        )
    }

    @Composable
    private fun mapContent(
        lockUserScroll: (Boolean) -> Unit,
        location: RentalAdEditDeliveryRadius.DistanceSection.Location,
    ) {
        // User location is hidden and the map fills its card; the circle and the parking marker
        // share the location's coordinates, so a 15 km radius draws a 15000.0 m circle around the
        // marker.
        MapView(
            false,
            lockUserScroll,
            UserLocationVisibility.Hidden,
            Modifier.fillMaxSize(),
        ) { mapSize ->
            // The radius is in km and the circle in metres, with the parking marker at its centre.
            MapContentItemsView(
                MapCameraSetup.AllEncompassing(),
                listOf(
                    MapContentItem.Circle(location.coordinates, location.radiusKm * 1000.0),
                    MapContentItem.Marker(coordinates = location.coordinates, image = MapContentItem.Marker.Image.Parking),
                ),
                mapSize,
            )
        }
    }

    /**
     * Stacks the location title over its subtitle inside the radius cell.
     */
    @Composable
    private fun radiusContent(location: RentalAdEditDeliveryRadius.DistanceSection.Location) {
        Title(text = location.title)
        Subtitle(text = location.subtitle)
    }

    /**
     * The button only shows action text here; taps are handled by the cell around it.
     */
    @Composable
    private fun radiusTrailing(location: RentalAdEditDeliveryRadius.DistanceSection.Location) {
        SecondaryXsButton(
            text = location.actionTitle,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }

    /**
     * The cell has no click handler of its own; only its button reports a tap, through
     * onFeedbackClicked.
     */
    @Composable
    private fun feedbackCell(section: RentalAdEditDeliveryRadius.FeedbackSection) {
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Title(text = section.title)
                Subtitle(text = section.subtitle)
            },
            bottomContent = {
                ButtonRow(modifier = Modifier.fillMaxWidth()) {
                    PrimaryMediumButton(
                        onClick = { viewModel.onFeedbackClicked() },
                        text = section.actionTitle,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                    )
                }
            },
        )
    }

    /**
     * Draws one paragraph as a tappable title row with an arrow, followed by its body, which shows
     * only while the item is expanded.
     */
    @Composable
    private fun howItWorksExpandableParagraph(
        item: HowItWorksSectionItem.ExpandableParagraph,
        border: Borders.Border,
        outerBackgroundColor: Color,
        innerBackgroundColor: Color,
        onExpandableParagraphClicked: (HowItWorksSectionItem.ExpandableParagraph) -> Unit,
    ) {
        // The arrow turns to -180 degrees when expanded and back to 0 when collapsed, animated
        // between the two, so it points up while the body is open.
        val rotation by animateFloatAsState(
            targetValue = if (item.expanded) -180f else 0f,
            label = "HowItWorksExpandedImageRotationAnimation",
        )
        // Modifier order matters: the outer background spans the full width, then the padding
        // pulls the border and inner background in by spacing4 on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(outerBackgroundColor)
                .padding(horizontal = SpacingTokens.spacing4)
                .border(border.width, border.color)
                .background(innerBackgroundColor),
        ) {
            // Only the body animates in and out; the title row stays visible.
            Cell(
                style = Cell.Style.Regular(backgroundColor = innerBackgroundColor),
                onClick = { onExpandableParagraphClicked(item) },
                content = { Title(text = item.paragraph.title) },
                trailingContent = {
                    Image(
                        painter = painterResource(id = Assets.Navigation.Cell.down.drawableResId),
                        contentDescription = null,
                        modifier = Modifier.rotate(rotation),
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                    )
                },
            )
            // Inside the column this resolves to the ColumnScope overload, whose default animation
            // fades and expands vertically, so the rows below slide as the body grows.
            AnimatedVisibility(visible = item.expanded) {
                TextCell(text = item.paragraph.body)
            }
        }
    }

    /**
     * Draws the how-it-works heading with the same SectionTitle used by the other sections.
     */
    @Composable
    private fun howItWorksSectionTitle(title: String) = SectionTitle(title)

    /**
     * Each range price is an outlined cell with a title, a subtitle and a trailing action label.
     */
    @Composable
    private fun rangePriceItem(item: RentalAdEditDeliveryRadius.PricingSection.RangePrice) {
        // The click handler is a RangePriceClickAction built from this activity and the tapped
        // price, not a lambda.
        Cell(
            style = Cell.Style.Outline(),
            onClick = RangePriceClickAction(this, item),
            content = {
                Title(text = item.title)
                Subtitle(text = item.subtitle)
            },
            trailingContent = {
                SecondaryXsButton(
                    text = item.actionTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
    }

    /**
     * Gives the base class the args type as a Class object.
     */
    override val argsClass: Class<RentalAdEditDeliveryRadiusScreenArgs>
        get() = RentalAdEditDeliveryRadiusScreenArgs::class.java

    /**
     * The base class handles the result first, then this screen checks for its own request.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        when {
            // Only request code 8620 with RESULT_OK is handled; other codes and cancelled results
            // do nothing here.
            requestCode == 8620 &&
                resultCode == RESULT_OK -> {
                // A successful result without this extra ends in IllegalArgumentException rather
                // than being ignored.
                val resultString = data?.getStringExtra("EXTRA_RESULT")
                    ?: throw IllegalArgumentException("Required value was null.")
                // Jackson's reified readValue takes its target type from the declared variable;
                // malformed JSON makes Jackson throw.
                val result: RentalAdEditDeliveryRadiusDisableConfirmationScreenResult = objectMapper
                    .readValue(resultString)
                // Only the disable feedback from the parsed result reaches the view model.
                viewModel.onDisableConfirmationConfirmed(disableFeedback = result.disableFeedback)
            }
        }
    }

    /**
     * Rows of the how-it-works list; being sealed lets the when expressions above cover both kinds
     * without an else branch.
     */
    private sealed interface HowItWorksSectionItem {
        /**
         * A data class, so the toggle can find an entry by equality and replace it through copy.
         */
        data class ExpandableParagraph(
            val expanded: Boolean,
            val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph,
        ) : HowItWorksSectionItem

        /**
         * Holds only the heading text, shown once at the top of the section.
         */
        data class SectionTitle(
            val title: String,
        ) : HowItWorksSectionItem
    }
}
