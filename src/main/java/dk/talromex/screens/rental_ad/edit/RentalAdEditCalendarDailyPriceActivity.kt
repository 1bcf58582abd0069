/*
 * Renders a Compose screen where a user edits the daily price of a rental ad calendar and saves it
 * through the bottom bar button. The screen draws everything from the view model's contents. Typed
 * price text goes to the view model only through a debounced callback, and the view model's
 * dailyPriceText flows back into the field. Below the input, optional sections show an
 * edited-price notice with a reset action, a red alert, a fixed notice and a more-information
 * card. Taps on the reset row, the card and the save button each call one view model method.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.logger.LocalLogger
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Hilt injects into this activity. The generated base class is typed by this screen's args,
 * contents and view model classes.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditCalendarDailyPriceActivity :
    Hilt_RentalAdEditCalendarDailyPriceActivity<RentalAdEditCalendarDailyPriceScreenArgs, RentalAdEditCalendarDailyPriceScreenContents, RentalAdEditCalendarDailyPriceViewModel>() {

    /**
     * The base class gets the concrete Class of the arguments here, because generic type
     * parameters are erased at runtime.
     */
    override val argsClass: Class<RentalAdEditCalendarDailyPriceScreenArgs> =
        RentalAdEditCalendarDailyPriceScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: RentalAdEditCalendarDailyPriceViewModel by viewModels()

    @Composable
    override fun ScreenView(
        visible: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // One scroll state is shared by the top bar and the content column, so the app bar sees
        // how far the content has scrolled.
        val scrollState: ScrollState = rememberScrollState()
        // imePadding keeps the content and bottom button above the keyboard. The top bar may
        // receive a state without contents, so it uses contentsOrNull. The bottom bar and body
        // receive a state that always carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            screenStateToScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationMinimal() },
            topBar = { screenState ->
                val rentalAdCalendarDailyPrice = screenState.contentsOrNull()?.rentalAdCalendarDailyPrice
                TopAppBar(
                    title = {
                        if (rentalAdCalendarDailyPrice != null) {
                            // No title is drawn until contents have loaded.
                            TopAppBarTitle(rentalAdCalendarDailyPrice.screenTitle)
                        }
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = screenStateWithContents.contents.rentalAdCalendarDailyPrice.saveButton,
                    onClick = { viewModel.onActionButtonClicked() }
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            val rentalAdCalendarDailyPrice = contents.rentalAdCalendarDailyPrice

            // The sections are drawn top to bottom in this order. Each optional section decides on
            // its own whether to draw anything.
            Column(Modifier.padding(innerPaddingModifier).verticalScroll(scrollState)) {
                SectionTitle(rentalAdCalendarDailyPrice.sectionTitle)
                DailyPriceInputView(contents)
                PriceEditedView(contents)
                AlertView(contents)
                NoticeView(contents)
                MoreInformationView(contents)
            }
        }
    }

    // region DailyPriceInput
    @Composable
    private fun DailyPriceInputView(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        val rentalAdCalendarDailyPrice = contents.rentalAdCalendarDailyPrice

        val locale: Locale = contents.locale
        // The symbols are looked up again only when the contents' locale changes.
        val decimalFormatSymbols = remember(locale) {
            DecimalFormatSymbols.getInstance(contents.locale)
        }

        // A null price from the view model becomes an empty field, so the placeholder shows. The
        // onValueChange lambda also assigns typed text to this variable before passing it to the
        // change handler.
        var displayedDailyPriceText = contents.dailyPriceText ?: DAILY_PRICE_INPUT_TEXT_EMPTY
        // This is remembered without a key, so the field keeps its text and cursor across
        // recompositions. Only the override block below replaces it.
        var dailyPriceTextFieldValue by remember { mutableStateOf(TextFieldValue(displayedDailyPriceText)) }
        // This holds the last view model text already applied, so the field is overwritten only
        // when the view model's text actually changes. A plain recomposition, while the user's
        // typed text differs, leaves the field alone.
        var lastViewModelDailyPriceText by remember { mutableStateOf(displayedDailyPriceText) }
        // The view model text wins whenever it changes, for example after a reset.
        // The field is then overwritten and the cursor moved to the end. A new value of "1250"
        // puts the selection at 4.
        if (displayedDailyPriceText != lastViewModelDailyPriceText) {
            lastViewModelDailyPriceText = displayedDailyPriceText
            dailyPriceTextFieldValue = dailyPriceTextFieldValue.copy(
                text = displayedDailyPriceText,
                selection = TextRange(displayedDailyPriceText.length)
            )
        }

        // Debounced callbacks run in this scope, which is cancelled when the composable leaves the
        // composition.
        val scope: CoroutineScope = rememberCoroutineScope()
        val focusManager: FocusManager = LocalFocusManager.current
        // A visual transformation changes only what is displayed. The TextFieldValue and the text
        // sent to the view model keep the raw input.
        val visualTransformation = remember(decimalFormatSymbols) {
            NumericThousandsSeparatorVisualTransformation(decimalFormatSymbols)
        }
        // This is created once, with the first scope. The immediate callback does nothing, and the
        // view model hears about typed text only through onValueChangeDebounced.
        val dailyPriceTextValueChangeHandler: UserInputValueChangeHandler<String> =
            remember {
                object : UserInputValueChangeHandler<String>(scope, 500L) {
                    override fun onValueChange(value: String) {}

                    override fun onValueChangeDebounced(value: String) {
                        viewModel.onDailyPriceTextChanged(value)
                    }
                }
            }

        // Each keystroke updates the local field value first, so it shows at once, then passes the
        // text to the handler. The Done key clears focus from the field. The trailing currency
        // symbol comes from the ad's currency code, with the composition's logger passed along.
        InputCell(
            supportingText = {
                TextLine(
                    value = dailyPriceTextFieldValue,
                    onValueChange = { newDailyPriceTextFieldValue: TextFieldValue ->
                        displayedDailyPriceText = newDailyPriceTextFieldValue.text
                        dailyPriceTextFieldValue = newDailyPriceTextFieldValue
                        dailyPriceTextValueChangeHandler.invoke(displayedDailyPriceText)
                    },
                    placeholder = { Text(text = DAILY_PRICE_INPUT_TEXT_PLACEHOLDER) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                    visualTransformation = visualTransformation,
                )
            },
            trailingIcon = {
                Text(
                    text = CurrencyUtils.getCurrencySymbol(
                        currencyCode = rentalAdCalendarDailyPrice.currency,
                        logger = LocalLogger.current
                    ),
                    style = InputCellDefaults.textStyle
                )
            },
        )
    }
    // endregion

    // region PriceEdited
    @Composable
    private fun PriceEditedView(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        val rentalAdCalendarDailyPrice = contents.rentalAdCalendarDailyPrice
        val priceEditedNotice = rentalAdCalendarDailyPrice.priceEditedNotice
        val resetButton = rentalAdCalendarDailyPrice.resetButton
        // The whole edited-price row is skipped when there is no notice.
        if (priceEditedNotice != null) {
            // With no reset button, onClick is null and the cell is not clickable. A reset goes
            // through the view model, whose new dailyPriceText then overwrites the input field.
            Cell(
                style = Cell.Style.Regular(),
                onClick = resetButton?.let { { viewModel.onDailyPriceResetClicked() } }
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The notice text and reset label sit inside this block too, so they appear
                    // only when an icon is present as well.
                    rentalAdCalendarDailyPrice.priceEditedIcon?.let { priceEditedIcon ->
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(priceEditedIcon)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .padding(end = SpacingTokens.spacing1),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
                        )
                        Text(
                            text = priceEditedNotice,
                            style = TalroMexTheme.typography.bodySStrong
                        )
                        // The reset label gets a leading space so it reads as a continuation of
                        // the notice. For example, "Reset" is shown as " Reset".
                        resetButton?.let {
                            Subtitle(
                                text = " $it",
                                color = TalroMexTheme.colors.foregroundBlue60
                            )
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region Alert
    @Composable
    private fun AlertView(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        val alert = contents.rentalAdCalendarDailyPrice.alert
        // The alert is shown in a red highlighted cell, and only when the contents carry one.
        if (alert != null) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                body = alert
            )
        }
    }
    // endregion

    // region Notice
    @Composable
    private fun NoticeView(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        Cell(
            style = Cell.Style.Regular()
        ) {
            // This notice is drawn unconditionally, unlike the sections around it.
            Subtitle(text = contents.rentalAdCalendarDailyPrice.notice)
        }
    }
    // endregion

    // region MoreInformation
    @Composable
    private fun MoreInformationView(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        val moreInformation =
            contents.rentalAdCalendarDailyPrice.moreInformation
        // The spacer and card are added only when more information exists. The whole card is
        // clickable and hands the same object to the view model.
        if (moreInformation != null) {
            Spacer(Modifier.height(SpacingTokens.spacing4))
            Cell(
                style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundGray10),
                onClick = { viewModel.onMoreInformationClicked(moreInformation) }
            ) {
                Subtitle(text = moreInformation.body)
                Text(
                    text = moreInformation.cta,
                    style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundBlue60)
                )
            }
        }
    }
    // endregion

    companion object {
        /**
         * This is used when the view model has no price text yet.
         */
        private const val DAILY_PRICE_INPUT_TEXT_EMPTY = ""
        /**
         * TextLine shows this only while the field is empty. It is never part of the entered
         * value.
         */
        private const val DAILY_PRICE_INPUT_TEXT_PLACEHOLDER = "0"
    }
}
