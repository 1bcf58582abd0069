/*
 * Shows an Android Compose screen, built as a Hilt activity, for editing a rental ad's
 * instant-booking settings. The view model's contents drive everything shown. A lazy list starts
 * with a switch row. While the edited copy's enabled flag is true, it also shows a notice-period
 * picker and, if present, a handover-times button. An FAQ list of expandable rows always comes
 * last. Taps become view model calls, and the view model answers by changing the contents,
 * including which bottom sheet is open. The FAQ expanded flags are the only state kept in this
 * file. The fixed bottom button sends the save action.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RentalAdEditInstantBookingActivity as a subclass of the class named in the
 * annotation. The three type arguments give that base the args, contents and view model types this
 * screen uses.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditInstantBookingActivity : Hilt_RentalAdEditInstantBookingActivity<RentalAdEditInstantBookingScreenArgs, RentalAdEditInstantBookingScreenContents, RentalAdEditInstantBookingViewModel>() {

    override val argsClass: Class<RentalAdEditInstantBookingScreenArgs> =
        RentalAdEditInstantBookingScreenArgs::class.java

    /**
     * Created lazily on first access and scoped to this activity, so the same instance outlives
     * configuration changes and is shared by every composable below.
     */
    override val viewModel: RentalAdEditInstantBookingViewModel by viewModels()

    /**
     * Rows of the FAQ list. The list built in RentalAdEditInstantBookingView always holds one
     * SectionTitle followed by one ExpandableElement per FAQ element, in backend order.
     */
    internal sealed interface FaqSectionItem {
        data class SectionTitle(val title: String) :
            FaqSectionItem

        // The expanded flag lives in this wrapper, not in the backend element. Toggling it makes a
        // new value through copy and leaves the element untouched.
        data class ExpandableElement(val expanded: Boolean, val element: RentalAdEditInstantBooking.FaqSection.Element) :
            FaqSectionItem
    }

    /**
     * Picks the sheet from the type of the view model's sheet content. Both branches share one
     * sheet state, so hiding it works whichever sheet is up.
     */
    @Composable
    private fun BottomSheet(bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent?) {
        // With partial expansion skipped, the sheet has no half-open stop: it is either fully
        // shown or hidden.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (bottomSheetContent) {
            is RentalAdEditInstantBookingScreenContents.BottomSheetContent.BookingNoticeSelection -> {
                // Keyed on the value list, so the choice rows are rebuilt only when the offered
                // values change, not on every recomposition. Only each value's text is shown.
                val selectableItems = remember(bottomSheetContent.values) {
                    bottomSheetContent.values.map { SingleChoiceItem(null, it.text, null, true) }
                }
                // When no value matches the selected key, indexOfFirst gives -1 and the first row
                // is highlighted instead. Example: keys [a, b, c] with selected b gives 1;
                // selected z gives -1, which becomes 0.
                val selectedIndex = bottomSheetContent.values.indexOfFirst { it.key == bottomSheetContent.selectedKey }.coerceAtLeast(0)
                // The picked index is mapped back through values by position, which works because
                // the choice rows were built from values in the same order. The sheet is closed
                // before the picked key is reported.
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    title = bottomSheetContent.bottomSheetTitle,
                    choices = selectableItems,
                    selectedPosition = selectedIndex,
                    selectedPositionListener = { index ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onBookingNoticeSelected(bottomSheetContent.values[index].key)
                    },
                )
            }
            is RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction -> {
                // Both the sheet's own dismissal and the top bar's close control go through
                // onBottomSheetClosed, so the view model clears the content in both cases.
                ScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    topContent = {
                        ScreenModalBottomSheetTopBar(
                            onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                            sheetState = modalBottomSheetState,
                            title = bottomSheetContent.action.bottomSheetTitle,
                        )
                    },
                    bodyContent = {
                        // One standalone cell per paragraph: its title (if any) over its value.
                        bottomSheetContent.action.bottomSheetContent.forEach { paragraph ->
                            Cell(
                                style = Cell.Style.Standalone(),
                                content = {
                                    paragraph.title?.let { RentalAdEditInstantBookingParagraphTitleCell(paragraph)() }
                                    RentalAdEditInstantBookingParagraphValueCell(paragraph)()
                                },
                            )
                        }
                    },
                )
            }
            // With no content, no sheet is composed here; closing an open sheet is left to the
            // effect below.
            null -> Unit
        }

        // close bottom sheet if needed
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent == null) {
                modalBottomSheetState.hide()
            }
        }
    }

    @Composable
    override fun ScreenView(
        scrollToContentsFromExternal: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The same list state goes to the top app bar and the list, so both read one scroll
        // position.
        val lazyListState = rememberLazyListState()

        // On each recomposition, innerContents receives the current contents. The list and the
        // sheet are both driven from that one snapshot.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
            topBar = {
                TopAppBar(
                    title = {},
                    lazyListState = lazyListState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            },
            innerContents = { innerPadding, screenStateWithContents ->
                val contents = screenStateWithContents.contents

                RentalAdEditInstantBookingView(innerPadding, contents, lazyListState, viewModel)

                BottomSheet(contents.bottomSheetContent)
            },
        )
    }

    /**
     * Adds a spacer, then one lazy item per FAQ row. The row at each index is drawn by a
     * RentalAdEditInstantBookingFaqItemsContent built for that row and invoked with the item scope
     * and index.
     */
    private fun LazyListScope.faqSectionItems(
        faqSectionItems: List<FaqSectionItem>,
        border: Borders.Border,
        innerBackgroundColor: Color,
        viewModel: RentalAdEditInstantBookingViewModel,
        onExpandableElementClicked: (FaqSectionItem.ExpandableElement) -> Unit,
    ) {
        item("faq_spacer", contentType = "spacer") {
            SpacerSection()
        }

        // FAQ rows get a transparent outer background, so the list's plain background shows around
        // them.
        val outerBackgroundColor = Color.Transparent

        // Keys must be unique in a LazyColumn, which rejects duplicates. Each FAQ element
        // therefore needs a distinct identifier, and the fixed title key allows only one title
        // row. Stable keys keep a row's identity when its expanded flag flips. The row class
        // serves as the content type, so title and element compositions are reused only among rows
        // of the same kind.
        items(
            count = faqSectionItems.size,
            key = { index ->
                when (val faqSectionItem = faqSectionItems[index]) {
                    is FaqSectionItem.ExpandableElement -> "faq_Element_${faqSectionItem.element.identifier}"
                    is FaqSectionItem.SectionTitle -> "faq_section_title"
                }
            },
            contentType = { index ->
                faqSectionItems[index]::class
            },
        ) { index ->
            RentalAdEditInstantBookingFaqItemsContent(
                faqSectionItems,
                faqSectionItems,
                border,
                outerBackgroundColor,
                innerBackgroundColor,
                onExpandableElementClicked,
                viewModel,
            )(this, index)
        }
    }

    /**
     * Vertical gap of spacing4 between the sections above and the FAQ list.
     */
    @Composable
    private fun SpacerSection() = Spacer(modifier = Modifier.height(SpacingTokens.spacing4))

    @Composable
    private fun LazyItemScope.optionSectionTitle(optionSection: RentalAdEditInstantBooking.OptionSection) {
        // With no title, the item still exists in the list but draws nothing.
        optionSection.title?.let { SectionTitle(title = it) }
    }

    @Composable
    private fun LazyItemScope.optionSectionExplanation(optionSection: RentalAdEditInstantBooking.OptionSection) =
        TextCell(text = optionSection.explanation)

    /**
     * The instant-booking toggle row: the outline style and the switch both read the same enabled
     * flag; only the cell's click reaches the view model.
     */
    @Composable
    private fun LazyItemScope.optionSectionOption(
        contents: RentalAdEditInstantBookingScreenContents,
        viewModel: RentalAdEditInstantBookingViewModel,
        optionSection: RentalAdEditInstantBooking.OptionSection,
    ) = Cell(
        style = Cell.Style.Outline(contents.updateRentalAdEditInstantBooking.enabled),
        onClick = { viewModel.onToggleInstantBookingClicked() },
        content = { Title(optionSection.option.title) },
        trailingContent = {
            Switch(
                checked = contents.updateRentalAdEditInstantBooking.enabled,
                onCheckedChange = null,
                colors = TalroMexTheme.switchColors,
            )
        },
    )

    /**
     * The notice title is not nullable here, unlike the option section's title, so it is always
     * drawn.
     */
    @Composable
    private fun LazyItemScope.bookingNoticeSectionTitle(bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection) =
        SectionTitle(title = bookingNoticeSection.title)

    @Composable
    private fun LazyItemScope.bookingNoticeSectionExplanation(bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection) =
        TextCell(text = bookingNoticeSection.explanation)

    /**
     * The chosen notice period; the whole cell opens the selection sheet.
     */
    @Composable
    private fun LazyItemScope.bookingNoticeSectionOption(
        viewModel: RentalAdEditInstantBookingViewModel,
        bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
        contents: RentalAdEditInstantBookingScreenContents,
    ) = Cell(
        style = Cell.Style.Outline(false),
        onClick = viewModel::onBookingNoticeClicked,
        content = {
            Title(
                text = bookingNoticeSection.option.values
                    .firstOrNull { it.key == contents.updateRentalAdEditInstantBooking.instantBookingNotice }?.text.orEmpty()
            )
        },
        bottomContent = {
            SecondaryXsButton(
                text = bookingNoticeSection.option.actionTitle,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        },
    )

    /**
     * Always-present title text for the handover section.
     */
    @Composable
    private fun LazyItemScope.handoverTimesSectionTitle(handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection) =
        SectionTitle(title = handoverTimesSection.title)

    @Composable
    private fun LazyItemScope.handoverTimesSectionExplanation(handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection) =
        TextCell(text = handoverTimesSection.explanation)

    /**
     * Only the button reacts to taps. The Regular cell has no click handler, unlike the outline
     * cells above.
     */
    @Composable
    private fun LazyItemScope.handoverTimesSectionButton(
        viewModel: RentalAdEditInstantBookingViewModel,
        handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
    ) = Cell(
        style = Cell.Style.Regular(),
        content = {
            SecondaryMediumButton(
                onClick = { viewModel.onHandoverTimesClicked() },
                text = handoverTimesSection.action.title,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        },
    )

    /**
     * Three items with fixed keys. Their content types are shared with the other sections
     * ("section_title", "text_cell"), so Compose can reuse a title or text composition across
     * sections.
     */
    private fun LazyListScope.optionSectionItems(
        contents: RentalAdEditInstantBookingScreenContents,
        optionSection: RentalAdEditInstantBooking.OptionSection,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        item("option_section_title", contentType = "section_title") {
            optionSectionTitle(optionSection)
        }

        item("option_section_explanation", contentType = "text_cell") {
            optionSectionExplanation(optionSection)
        }

        item("option_section_option", contentType = "switcher_cell") {
            optionSectionOption(contents, viewModel, optionSection)
        }
    }

    /**
     * Same title, explanation and option layout as the option section. The option cell shows the
     * label of the current notice key, or empty text if no value has that key.
     */
    private fun LazyListScope.bookingNoticeSectionItems(
        contents: RentalAdEditInstantBookingScreenContents,
        bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        item("booking_notice_section_title", contentType = "section_title") {
            bookingNoticeSectionTitle(bookingNoticeSection)
        }

        item("booking_notice_section_explanation", contentType = "text_cell") {
            bookingNoticeSectionExplanation(bookingNoticeSection)
        }

        item("booking_notice_section_option", contentType = "pill_cell") {
            bookingNoticeSectionOption(viewModel, bookingNoticeSection, contents)
        }
    }

    /**
     * Title, explanation and a button that hands control to the view model through
     * onHandoverTimesClicked.
     */
    private fun LazyListScope.handoverTimesSectionItems(
        handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        item("handover_times_section_title", contentType = "section_title") {
            handoverTimesSectionTitle(handoverTimesSection)
        }

        item("handover_times_section_explanation", contentType = "text_cell") {
            handoverTimesSectionExplanation(handoverTimesSection)
        }

        item("handover_times_section_button", contentType = "button") {
            handoverTimesSectionButton(viewModel, handoverTimesSection)
        }
    }

    /**
     * Builds the list from the loaded data (rentalAdEditInstantBooking) and the user's edits
     * (updateRentalAdEditInstantBooking). The FAQ expanded state is kept locally across
     * recompositions.
     */
    @Composable
    private fun RentalAdEditInstantBookingView(
        innerPadding: PaddingValues,
        contents: RentalAdEditInstantBookingScreenContents,
        lazyListState: LazyListState,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        // Used only for the FAQ rows' inner background.
        val innerBackgroundColor = TalroMexTheme.colors.backgroundGray10

        // Rebuilt only when the FAQ section changes by equality, and each rebuild resets the flags
        // so only the first element starts expanded. Example: three elements give [Title, E0
        // expanded, E1, E2]. A snapshot state list is used so replacing one entry recomposes the
        // affected rows.
        val faqSectionItems = remember(contents.rentalAdEditInstantBooking.faqSection) {
            val faqSection = contents.rentalAdEditInstantBooking.faqSection
            mutableStateListOf<FaqSectionItem>().apply {
                add(FaqSectionItem.SectionTitle(faqSection.title))
                faqSection.elements.forEachIndexed { index, element ->
                    add(FaqSectionItem.ExpandableElement(expanded = index == 0, element = element))
                }
            }
        }

        // Finds the row by equality and writes back a copy with the flag flipped. The row passed
        // in must come from this list, because an index of -1 would make the assignment throw.
        fun onFaqExpandableElementClicked(faqSectionItem: FaqSectionItem.ExpandableElement) {
            val index = faqSectionItems.indexOf(faqSectionItem)
            val copy = faqSectionItem.copy(expanded = faqSectionItem.expanded.not())
            faqSectionItems[index] = copy
        }

        // FAQ rows are drawn with the theme's "none" border.
        val none = TalroMexTheme.borders.none

        // The background comes before the padding in the modifier chain, so it also fills the
        // padded area behind the bars.
        LazyColumn(
            modifier = Modifier.background(TalroMexTheme.colors.backgroundPlain).padding(innerPadding),
            state = lazyListState,
        ) {
            val optionSection = contents.rentalAdEditInstantBooking.optionSection

            optionSectionItems(contents, optionSection, viewModel)

            // Reads the edited flag, not the loaded one. Flipping the switch through the view
            // model adds or removes the notice and handover sections on the next recomposition.
            if (contents.updateRentalAdEditInstantBooking.enabled) {
                val bookingNoticeSection = contents.rentalAdEditInstantBooking.bookingNoticeSection
                bookingNoticeSectionItems(contents, bookingNoticeSection, viewModel)

                val handoverTimesSection = contents.rentalAdEditInstantBooking.handoverTimesSection
                // The handover section is optional. Without it, the list goes straight from the
                // notice section to the FAQ.
                if (handoverTimesSection != null) {
                    handoverTimesSectionItems(handoverTimesSection, viewModel)
                }
            }

            // The FAQ list is added whatever the switch state, always after the other sections.
            faqSectionItems(faqSectionItems, none, innerBackgroundColor, viewModel, onExpandableElementClicked = ::onFaqExpandableElementClicked)
        }
    }
}
