/*
 * Runs the manual extra costs step of a rental contract. It loads the step's costs from the
 * backend, lets the user edit three cost amounts as text and toggle the late return and low
 * battery waivers, and keeps a running total in the screen contents. Each change to the contents
 * is a condition lambda and a transform lambda passed to updateExistingContentsIfNeeded. A text
 * edit takes two paths: the handler's onValueChange reformats the shown text, and
 * onValueChangeDebounced parses it into the cost model and recomputes the total. The action button
 * posts the edited model, first asking for confirmation when the total's magnitude exceeds
 * maximumAutomaticAmount.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.UserInputValueChangeHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The overrides below give the shared step base class this screen's step identity, its state type
 * and its support phone blocker lens, while the public functions are the screen's event callbacks.
 */
@HiltViewModel
class RentalContractManualExtraCostsViewModel @Inject constructor(override val rentalContractNavigationManager: RentalContractNavigationManager) :
    RentalContractStepViewModel<
        RentalContractManualExtraCostsScreenArgs,
        RentalContractManualExtraCostsScreenContents>(),
    RentalContractStepTopBarActionsListener {
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractManualExtraCostsScreenContents> at runtime, which a Jackson
     * TypeReference needs to read the state back with its contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractManualExtraCostsScreenContents>>() {}

    override val currentStep = RentalContractStep.MANUAL_EXTRA_COSTS

    override val contentsSupportPhoneBlockerLens =
        RentalContractManualExtraCostsScreenContents.supportPhoneBlocker

    /**
     * The locale, the symbols and the format below are replaced together only in setLocale, which
     * onResume calls with the current default locale.
     */
    private var locale: Locale = Locale.getDefault()

    private var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    /**
     * This default DecimalFormat() keeps its default pattern until setLocale swaps in the "0.##"
     * format without grouping.
     */
    private var decimalFormat: DecimalFormat = DecimalFormat()

    /**
     * Compares the magnitude of the total with maximumAutomaticAmount. A total of -150 against a
     * limit of 100 gives 150 > 100 and opens the manual payment dialog, while 80 or -100 proceed
     * at once. The total only changes in the waive toggles, in update and in the
     * onValueChangeDebounced overrides, so text that onValueChange has shown but not yet stored is
     * not counted.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents

            val totalExtraCostsPriceAmount = contents.totalExtraCostsPrice.amount.floatValue

            val manualExtraCosts = contents.rentalContractManualExtraCosts
            val maximumAutomaticAmount = manualExtraCosts.maximumAutomaticAmount.amount.floatValue

            if (totalExtraCostsPriceAmount.absoluteValue <= maximumAutomaticAmount) {
                proceed()
            } else {
                // Costs above the automatic limit have to be confirmed as a manual payment
                updateExistingContentsIfNeeded(
                    { with(it) {
                        // The condition skips the update when the dialog is already shown, so
                        // repeated clicks leave the contents as they are.
                        !showManualPaymentDialog
                    } },

                    { with(it) {
                        copy(showManualPaymentDialog = true)
                    } }
                )
            }
        }
    }

    /**
     * Clears the bottom sheet, and the condition turns a close with no sheet open into a no-op.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { with(it) {
                    bottomSheetContent != null
                } },

                { with(it) {
                    copy(bottomSheetContent = null)
                } }
            )
        }
    }

    /**
     * The three text callbacks only pass the raw input to their UserInputValueChangeHandler
     * objects, whose overrides do the parsing, formatting and model updates.
     */
    fun onExcessFuelCostTextChanged(excessFuelCostText: String) {
        excessFuelCostTextValueChangeHandler(excessFuelCostText)
    }

    fun onFuelCostTextChanged(fuelCostText: String) {
        fuelCostTextValueChangeHandler(fuelCostText)
    }

    fun onLateReturnWaiveClicked(waive: RentalContractManualExtraCosts.LateReturn.Waive) {
        // The sheet shows the waive's title over its action text.
        val waiveBottomSheetContent = RentalContractManualExtraCostsScreenContents.BottomSheetContent.ParagraphItems(
            bottomSheetTitle = waive.title,
            paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(waive.action.title)))
        )
        // The sheet is written only when it differs from the one already shown, so clicking the
        // same waive again rewrites nothing.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { with(it) {
                    bottomSheetContent != waiveBottomSheetContent
                } },

                { with(it) {
                    copy(bottomSheetContent = waiveBottomSheetContent)
                } }
            )
        }
    }

    /**
     * Stores the new flag and recomputes the total in the same copy, so the flag and the total
     * always agree. The other flag counts as waived only when it is true, so a null
     * waiveLowBattery adds the low battery cost.
     */
    fun onLateReturnWaiveToggleClicked(waiveLateReturn: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { with(it) {
                    this.waiveLateReturn != waiveLateReturn
                } },

                { with(it) {
                    copy(
                        waiveLateReturn = waiveLateReturn,

                        totalExtraCostsPrice = rentalContractManualExtraCosts
                            .computeTotalExtraCostsPrice(
                                waiveLateReturn = waiveLateReturn,
                                waiveLowBattery = waiveLowBattery == true
                            )
                    )
                } }
            )
        }
    }

    /**
     * Works like onLateReturnWaiveToggleClicked with the two flags swapped, and a null
     * waiveLateReturn counts as not waived in the total.
     */
    fun onLowBatteryWaiveToggleClicked(waiveLowBattery: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { with(it) {
                    this.waiveLowBattery != waiveLowBattery
                } },

                { with(it) {
                    copy(
                        waiveLowBattery = waiveLowBattery,

                        totalExtraCostsPrice = rentalContractManualExtraCosts
                            .computeTotalExtraCostsPrice(
                                waiveLateReturn = waiveLateReturn == true,
                                waiveLowBattery = waiveLowBattery
                            )
                    )
                } }
            )
        }
    }

    /**
     * Hides the dialog, then posts the step. Each call launches its own coroutine, and neither
     * waits for the other.
     */
    fun onManualPaymentDialogConfirmed() {
        onManualPaymentDialogDismissed()
        proceed()
    }

    /**
     * The condition is the dialog flag itself, so dismissing a hidden dialog changes nothing.
     */
    fun onManualPaymentDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { with(it) {
                    showManualPaymentDialog
                } },

                { with(it) {
                    copy(showManualPaymentDialog = false)
                } }
            )
        }
    }

    fun onOtherCostsTextChanged(otherCostsText: String) {
        otherCostsTextValueChangeHandler(otherCostsText)
    }

    /**
     * setLocale runs before the state check, so every toCostText call here and in update formats
     * with the locale that is current at resume.
     */
    override fun onResume() {
        super.onResume()

        setLocale(Locale.getDefault())

        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update()
            } else {
                // Re-format the cost texts with the possibly changed locale
                updateExistingContentsIfNeeded(
                    { with(it) {
                        // Each text is rebuilt from the stored model amount, not from the old
                        // text, so a missing amount shows as an empty field. Excess fuel is shown
                        // without a sign, matching the non-negative value its handler stores.
                        excessFuelCostText != rentalContractManualExtraCosts.excessFuel?.amount?.amount?.floatValue?.absoluteValue?.toCostText().orEmpty() ||
                            fuelCostText != rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue?.toCostText().orEmpty() ||
                            otherCostsText != rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue?.toCostText().orEmpty()
                    } },

                    { with(it) {
                        copy(
                            excessFuelCostText = rentalContractManualExtraCosts.excessFuel?.amount?.amount?.floatValue?.absoluteValue?.toCostText().orEmpty(),
                            fuelCostText = rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue?.toCostText().orEmpty(),
                            otherCostsText = rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue?.toCostText().orEmpty()
                        )
                    } }
                )
            }
        }
    }

    /**
     * Adds up the present, non-waived cost entries as floats, starting from zero in the currency
     * of maximumAutomaticAmount. Each fold step copies totalMoney, so only that currency survives.
     * Example: mileage 100, excess fuel 30, no fuel entry, late return 50 waived, low battery 10
     * and other costs 20 give 100 - 30 + 10 + 20 = 100.
     */
    private fun RentalContractManualExtraCosts.computeTotalExtraCostsPrice(
        waiveLateReturn: Boolean,
        waiveLowBattery: Boolean
    ): Money {
        val mileageAmount = mileage?.amount

        // Excess fuel is always a refund, so it counts negatively
        val excessFuelAmount = excessFuel?.amount?.let { excessFuelCosts ->
            excessFuelCosts.copy(
                amount = Money.Amount.fromFloatValue(-excessFuelCosts.amount.floatValue.absoluteValue)
            )
        }

        val fuelCostsAmount = fuel?.amount

        // A waived entry becomes null, and listOfNotNull drops it just like an entry the backend
        // left out.
        val lateReturnAmount = if (!waiveLateReturn) {
            lateReturn?.amount
        } else {
            null
        }

        val lowBatteryAmount = if (!waiveLowBattery) {
            lowBattery?.amount
        } else {
            null
        }

        val otherCostsPriceAmount = otherCosts?.amount

        // With no entries left, the fold returns the zero seed, so the total always has a value.
        return listOfNotNull(
            mileageAmount,
            excessFuelAmount,
            fuelCostsAmount,
            lateReturnAmount,
            lowBatteryAmount,
            otherCostsPriceAmount
        )
            .fold(
                initial = zeroMoneyForCurrency(maximumAutomaticAmount.currency),

                operation = { totalMoney, amount ->
                    totalMoney.copy(
                        amount = Money.Amount.fromFloatValue(totalMoney.amount.floatValue + amount.amount.floatValue)
                    )
                }
            )
    }

    /**
     * Marks the state as updating and fetches the step. On success it replaces the whole contents,
     * which resets the dialog, the bottom sheet and the blocker and takes the waive flags and the
     * formatted texts from the backend data. On failure it only applies UPDATE_FAILED to the
     * current state.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The with block puts RentalContractEndpoints in scope as receiver, so the step
            // endpoint can be called on backendClient.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepManualExtraCosts(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase
                ) }.fold(

                transform = { rentalContractManualExtraCosts ->
                    withStateSnapshot { currentState ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalContractManualExtraCostsScreenContents(
                                    excessFuelCostText = rentalContractManualExtraCosts.excessFuel?.amount?.amount?.floatValue?.absoluteValue?.toCostText().orEmpty(),
                                    fuelCostText = rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue?.toCostText().orEmpty(),
                                    otherCostsText = rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue?.toCostText().orEmpty(),

                                    waiveLateReturn = rentalContractManualExtraCosts.lateReturn?.waive?.value,
                                    waiveLowBattery = rentalContractManualExtraCosts.lowBattery?.waive?.value,
                                    bottomSheetContent = null,
                                    supportPhoneBlocker = null,

                                    // Typed amounts take the currency of maximumAutomaticAmount.
                                    currency = rentalContractManualExtraCosts.maximumAutomaticAmount.currency,
                                    locale = locale,
                                    userInputInProgress = false,

                                    rentalContractManualExtraCosts = rentalContractManualExtraCosts,

                                    showManualPaymentDialog = false,

                                    totalExtraCostsPrice = rentalContractManualExtraCosts.computeTotalExtraCostsPrice(
                                        waiveLateReturn = rentalContractManualExtraCosts.lateReturn?.waive?.value == true,
                                        waiveLowBattery = rentalContractManualExtraCosts.lowBattery?.waive?.value == true
                                    )
                                )
                            )
                        )
                    }
                },

                recover = { failure ->
                    withStateSnapshot { currentState ->
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }
            )
        }
    }

    /**
     * Builds the request from the cost model in the contents, not from the text fields. A typed
     * value therefore reaches the backend only after its onValueChangeDebounced has written it
     * into rentalContractManualExtraCosts.
     */
    private fun proceed() {
        viewModelScope.launch {
            // The loading HUD stays until the post returns. Success dismisses it before
            // navigating, and failure replaces it with an unknown error HUD, leaving the user on
            // this step.
            showProgressHUD(ProgressHUDState.Loading)

            val updateRentalContractManualExtraCosts = withStateSnapshotRequireContents { stateWithContents ->
                val contents = stateWithContents.contents

                // Excess fuel is sent as stored, without the sign flip that
                // computeTotalExtraCostsPrice applies. The fuel amount goes out as
                // missingFuelAmount, and the waive flags go out as they are, null included.
                UpdateRentalContractManualExtraCosts(
                    excessFuelAmount = contents.rentalContractManualExtraCosts.excessFuel?.amount,
                    missingFuelAmount = contents.rentalContractManualExtraCosts.fuel?.amount,
                    otherCosts = contents.rentalContractManualExtraCosts.otherCosts?.amount,
                    waiveLateReturn = contents.waiveLateReturn,
                    waiveLowBattery = contents.waiveLowBattery
                )
            }

            // The next step comes from the contract returned by the post, so the backend response
            // decides where navigation goes.
            with(RentalContractEndpoints) { backendClient.postRentalContractStepManualExtraCosts(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    updateRentalContractManualExtraCosts = updateRentalContractManualExtraCosts
                ) }.fold(

                transform = { rentalContract ->
                    dismissProgressHUD()

                    proceedToNextStep(rentalContract.nextStep)
                },

                recover = { failure ->
                    showProgressHUD(ProgressHUDState.errorUnknown())
                }
            )
        }
    }

    /**
     * The excess fuel handler: onValueChange keeps the field showing a normalised form of the
     * input, and onValueChangeDebounced turns the input into Money in the model currency and
     * recomputes the total.
     */
    private val excessFuelCostTextValueChangeHandler = object : UserInputValueChangeHandler<String>(
        coroutineScope = viewModelScope
    ) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { with(it) {
                        excessFuelCostText != value
                    } },

                    { with(it) {
                        // With "," as separator, "12,5x" parses to 12.5 and shows "12,5". Typing
                        // "12," parses to 12, formats as "12" and gets its "," back. Letters only,
                        // like "abc", give an empty text.
                        copy(
                            excessFuelCostText = value.toAmountFloatValue()?.toCostText()
                                ?.restoreTrailingDecimalSeparatorIfNeeded(originalUserInput = value)
                                .orEmpty()
                        )
                    } }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { with(it) {
                        // Compares the stored magnitude with the parsed value, treating empty or
                        // unparsable text as 0, so clearing a field whose amount is already 0
                        // writes nothing.
                        rentalContractManualExtraCosts.excessFuel?.amount?.amount?.floatValue?.absoluteValue != (value.toAmountFloatValue() ?: 0f)
                    } },

                    { with(it) {
                        val currency = rentalContractManualExtraCosts.maximumAutomaticAmount.currency

                        // copy on a null excessFuel stays null, so the typed value reaches the
                        // model and the total only when the backend sent an excess fuel entry.
                        // Empty input stores zero in the model currency and keeps the entry.
                        val manualExtraCosts = rentalContractManualExtraCosts.copy(
                            excessFuel = rentalContractManualExtraCosts.excessFuel?.copy(
                                amount = value.toAmountFloatValue()?.let { costAmount ->
                                    Money(
                                        amount = Money.Amount.fromFloatValue(costAmount),
                                        currency = currency
                                    )
                                } ?: zeroMoneyForCurrency(currency)
                            )
                        )

                        // The total is recomputed from the new model in the same copy, so it never
                        // lags behind the stored amount.
                        copy(
                            rentalContractManualExtraCosts = manualExtraCosts,

                            totalExtraCostsPrice = manualExtraCosts.computeTotalExtraCostsPrice(
                                waiveLateReturn = waiveLateReturn == true,
                                waiveLowBattery = waiveLowBattery == true
                            )
                        )
                    } }
                )
            }
        }
    }

    /**
     * Follows the same two-stage flow as the excess fuel handler, for the fuel entry. The amount
     * is compared and stored as parsed, which is never negative, and it adds to the total.
     */
    private val fuelCostTextValueChangeHandler = object : UserInputValueChangeHandler<String>(
        coroutineScope = viewModelScope
    ) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { with(it) {
                        fuelCostText != value
                    } },

                    { with(it) {
                        copy(
                            fuelCostText = value.toAmountFloatValue()?.toCostText()
                                ?.restoreTrailingDecimalSeparatorIfNeeded(originalUserInput = value)
                                .orEmpty()
                        )
                    } }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { with(it) {
                        // A null fuel entry never equals the parsed number, so the copy still runs
                        // and leaves the entry null.
                        rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue != (value.toAmountFloatValue() ?: 0f)
                    } },

                    { with(it) {
                        val currency = rentalContractManualExtraCosts.maximumAutomaticAmount.currency

                        val manualExtraCosts = rentalContractManualExtraCosts.copy(
                            fuel = rentalContractManualExtraCosts.fuel?.copy(
                                amount = value.toAmountFloatValue()?.let { costAmount ->
                                    Money(
                                        amount = Money.Amount.fromFloatValue(costAmount),
                                        currency = currency
                                    )
                                } ?: zeroMoneyForCurrency(currency)
                            )
                        )

                        copy(
                            rentalContractManualExtraCosts = manualExtraCosts,

                            totalExtraCostsPrice = manualExtraCosts.computeTotalExtraCostsPrice(
                                waiveLateReturn = waiveLateReturn == true,
                                waiveLowBattery = waiveLowBattery == true
                            )
                        )
                    } }
                )
            }
        }
    }

    /**
     * Follows the same two-stage flow for other costs, which computeTotalExtraCostsPrice adds as
     * stored.
     */
    private val otherCostsTextValueChangeHandler = object : UserInputValueChangeHandler<String>(
        coroutineScope = viewModelScope
    ) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { with(it) {
                        otherCostsText != value
                    } },

                    { with(it) {
                        copy(
                            otherCostsText = value.toAmountFloatValue()?.toCostText()
                                ?.restoreTrailingDecimalSeparatorIfNeeded(originalUserInput = value)
                                .orEmpty()
                        )
                    } }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { with(it) {
                        // As with fuel, an empty field compares as 0, so a stored zero amount with
                        // a cleared field causes no rewrite.
                        rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue != (value.toAmountFloatValue() ?: 0f)
                    } },

                    { with(it) {
                        val currency = rentalContractManualExtraCosts.maximumAutomaticAmount.currency

                        val manualExtraCosts = rentalContractManualExtraCosts.copy(
                            otherCosts = rentalContractManualExtraCosts.otherCosts?.copy(
                                amount = value.toAmountFloatValue()?.let { costAmount ->
                                    Money(
                                        amount = Money.Amount.fromFloatValue(costAmount),
                                        currency = currency
                                    )
                                } ?: zeroMoneyForCurrency(currency)
                            )
                        )

                        copy(
                            rentalContractManualExtraCosts = manualExtraCosts,

                            totalExtraCostsPrice = manualExtraCosts.computeTotalExtraCostsPrice(
                                waiveLateReturn = waiveLateReturn == true,
                                waiveLowBattery = waiveLowBattery == true
                            )
                        )
                    } }
                )
            }
        }
    }

    // Keeps the digits and the first decimal separator, which is normalised to "."
    private fun String.toAmountFloatValue(): Float? {
        // With "," as separator, "1a2,5,3" keeps "12", turns the first "," into ".", drops the
        // second, and reads "12.53" as 12.53. A minus sign is dropped like any other character, so
        // the result is never negative.
        var amountText = ""

        for (character in this) {
            if (character.isDigit()) {
                amountText += character
            } else if (character == decimalFormatSymbols.decimalSeparator && !amountText.contains(ENGLISH_DECIMAL_SEPARATOR)) {
                // The separator is normalised because toFloatOrNull reads only "." as the decimal
                // point, whatever the locale.
                amountText += ENGLISH_DECIMAL_SEPARATOR
            }
        }

        // An empty result gives null. Values above the limit are clamped, so "250000" becomes
        // 99999.
        return amountText.toFloatOrNull()?.coerceIn(0f, MAXIMUM_COST_AMOUNT_FLOAT_VALUE)
    }

    /**
     * Uses the format from setLocale: at most two decimals, no grouping and the locale's
     * separator.
     */
    private fun Float.toCostText(): String {
        return decimalFormat.format(this)
    }

    // Formatting drops a trailing decimal separator the user is still typing, so it is added back
    private fun String.restoreTrailingDecimalSeparatorIfNeeded(originalUserInput: String): String {
        // Adds the separator back only when the formatted text has none and the input's first
        // separator is its last character. So "12," comes back as "12,", while "1,2," already
        // formats as "1,2".
        return if (!contains(decimalFormatSymbols.decimalSeparator) &&
            originalUserInput.isNotEmpty() &&
            originalUserInput.indexOf(decimalFormatSymbols.decimalSeparator) == originalUserInput.lastIndex
        ) {
            "$this${decimalFormatSymbols.decimalSeparator}"
        } else {
            this
        }
    }

    /**
     * Called from onResume, so parsing and formatting follow the device locale each time the
     * screen resumes.
     */
    private fun setLocale(value: Locale) {
        locale = value

        // The symbols supply the separator that toAmountFloatValue accepts and that
        // restoreTrailingDecimalSeparatorIfNeeded adds back.
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)

        // "0.##" keeps at most two decimals and omits the separator for whole numbers. With "," as
        // the separator, 12.345f formats as "12,35" and 12f as "12". With grouping off, the text
        // holds only digits and the separator, so toAmountFloatValue reads it back unchanged.
        decimalFormat = DecimalFormat("0.##", decimalFormatSymbols).apply {
            isGroupingUsed = false
        }
    }

    /**
     * Seeds the total and replaces empty typed input, so both carry the model currency taken from
     * maximumAutomaticAmount.
     */
    private fun zeroMoneyForCurrency(currency: String): Money {
        return Money(
            amount = Money.Amount.fromIntValue(0),
            currency = currency
        )
    }

    companion object {
        /**
         * The decimal point that toFloatOrNull parses, written into parsed text in place of the
         * locale separator.
         */
        private const val ENGLISH_DECIMAL_SEPARATOR = "."

        /**
         * The upper clamp for typed amounts, while toAmountFloatValue uses 0 as the lower clamp.
         */
        private const val MAXIMUM_COST_AMOUNT_FLOAT_VALUE = 99999F
    }
}
