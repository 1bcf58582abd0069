/*
 * Drives the rental-contract step where manual fuel and other costs are typed in, the late-return
 * charge can be waived, and the step is submitted. onResume sets the locale first, which rebuilds
 * the shared separator symbols and formatter, and then either loads the step from Backend or
 * reformats the stored amounts. Each text field goes through a two-stage handler: the raw text is
 * stored at once with userInputInProgress set, and the debounced value is later parsed, clamped,
 * reformatted and used to recompute the total. The action button compares that total with
 * maximumAutomaticAmount and either asks for manual payment or posts the update and navigates to
 * the next step.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.lifecycle.viewModelScope
import arrow.optics.Lens
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The injected navigation manager is used only after a successful post, to build the stack for the
 * next step.
 */
@HiltViewModel
internal class RentalContractManualExtraCostsViewModel @Inject constructor(override val rentalContractNavigationManager: RentalContractNavigationManager) : RentalContractStepViewModel<RentalContractManualExtraCostsScreenArgs, RentalContractManualExtraCostsScreenContents>() {

    /**
     * Assigning the locale rebuilds the separator symbols and the formatter together, so parsing
     * and formatting always agree. "0.##" keeps at most two decimals and no grouping: in a Danish
     * locale 1234.5 formats as "1234,5", and 3.0 as "3".
     */
    private var locale: Locale = Locale.getDefault()
        set(value) {
            field = value

            // The symbols are rebuilt before the formatter because the formatter takes them, and
            // the parsing and trailing-separator code read them directly.
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)
            decimalFormat = DecimalFormat("0.##", decimalFormatSymbols).apply {
                isGroupingUsed = false
            }
        }

    /**
     * This value and the formatter below hold only until onResume assigns the locale; load is
     * called only after that assignment, so loaded texts always use the "0.##" pattern.
     */
    private var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())

    private var decimalFormat: DecimalFormat = DecimalFormat()

    override val currentStep: RentalContractStep = RentalContractStep.MANUAL_EXTRA_COSTS

    /**
     * Gives the step base class a way to read and replace the HUD state inside these contents.
     */
    override val contentsProgressHUDStateLens: Lens<RentalContractManualExtraCostsScreenContents, ProgressHUDState?> = Lens(
        get = { contents -> contents.progressHUDState },
        set = { contents, progressHUDState -> contents.copy(progressHUDState = progressHUDState) }
    )

    /**
     * Per-keystroke calls only mirror the raw text; the debounced call turns it into an amount and
     * the total.
     */
    private val fuelCostTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {

        override fun onValueChange(value: String) {
            // Skips the update when the text is unchanged and input is already marked in progress,
            // so repeated identical values don't emit new state.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> value != contents.fuelCostText || !contents.userInputInProgress },
                newContentsProducer = { contents -> contents.copy(fuelCostText = value, userInputInProgress = true) }
            )
        }

        override fun onValueChangeDebounced(value: String) {
            // Example in a Danish locale: "12,5" becomes 12.5 and formats back to "12,5"; "12,"
            // parses to 12, formats as "12", and the trailing comma is restored as "12,"; an empty
            // input gives null, so the text becomes null.
            val fuelAmountFloatValue = value.toAmountFloatValue()
            val fuelCostText = fuelAmountFloatValue
                ?.let(::toCostText)
                ?.let { text -> restoreTrailingDecimalSeparatorIfNeeded(text, originalUserInput = value) }

            // Commits when the amount, the reformatted text or the in-progress flag differs, so
            // the flag is always cleared after a debounced value. When fuel is null, the copy
            // stays null and no amount is stored. Otherwise an unparseable input stores 0 while
            // the text becomes null.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    val newFuelCost = fuelAmountFloatValue

                    val oldFuelCost = contents.rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue

                    oldFuelCost != newFuelCost || fuelCostText != contents.fuelCostText || contents.userInputInProgress
                },
                newContentsProducer = { contents ->
                    val updatedFuel = contents.rentalContractManualExtraCosts.fuel?.copy(
                        amount = Money(
                            Money.Amount.fromFloatValue(fuelAmountFloatValue ?: 0F),
                            currency = contents.rentalContractManualExtraCosts.fuel?.amount?.currency
                                ?: contents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency
                        )
                    )

                    val updatedRentalContractManualExtraCosts = contents.rentalContractManualExtraCosts.copy(
                        fuel = updatedFuel
                    )

                    val totalExtraCostsPrice = computeTotalExtraCostsPrice(updatedRentalContractManualExtraCosts, waiveLateReturn = contents.waiveLateReturn == true)
                    contents.copy(
                        fuelCostText = fuelCostText,
                        rentalContractManualExtraCosts = updatedRentalContractManualExtraCosts,
                        totalExtraCostsPrice = totalExtraCostsPrice,
                        userInputInProgress = false
                    )
                }
            )
        }
    }

    /**
     * Same two-stage flow as the fuel handler, applied to otherCosts and otherCostsText.
     */
    private val otherCostsTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {

        override fun onValueChange(value: String) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> value != contents.otherCostsText || !contents.userInputInProgress },
                newContentsProducer = { contents -> contents.copy(otherCostsText = value, userInputInProgress = true) }
            )
        }

        override fun onValueChangeDebounced(value: String) {
            // Parsing, reformatting and restoring the trailing separator follow the same steps as
            // for fuel.
            val otherCostsAmountFloatValue = value.toAmountFloatValue()
            val otherCostsCostText = otherCostsAmountFloatValue
                ?.let(::toCostText)
                ?.let { text -> restoreTrailingDecimalSeparatorIfNeeded(text, originalUserInput = value) }

            // A null otherCosts stays null after the copy below; the currency falls back to
            // maximumAutomaticAmount's currency when the entry has none.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    val newOtherCosts = otherCostsAmountFloatValue

                    val oldOtherCosts = contents.rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue

                    oldOtherCosts != newOtherCosts || otherCostsCostText != contents.otherCostsText || contents.userInputInProgress
                },
                newContentsProducer = { contents ->
                    val updatedOtherCosts = contents.rentalContractManualExtraCosts.otherCosts?.copy(
                        Money(
                            Money.Amount.fromFloatValue(otherCostsAmountFloatValue ?: 0F),
                            currency = contents.rentalContractManualExtraCosts.otherCosts?.amount?.currency
                                ?: contents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency
                        )
                    )

                    val updatedRentalContractManualExtraCosts = contents.rentalContractManualExtraCosts.copy(
                        otherCosts = updatedOtherCosts
                    )

                    val totalExtraCostsPrice = computeTotalExtraCostsPrice(updatedRentalContractManualExtraCosts, waiveLateReturn = contents.waiveLateReturn == true)
                    contents.copy(
                        otherCostsText = otherCostsCostText,
                        rentalContractManualExtraCosts = updatedRentalContractManualExtraCosts,
                        totalExtraCostsPrice = totalExtraCostsPrice,
                        userInputInProgress = false
                    )
                }
            )
        }
    }

    /**
     * Sums float values, starting from zero in maximumAutomaticAmount's currency, and ignores each
     * item's own currency. Example: mileage 100, fuel 50, late return 200 (waived) and other 25
     * gives 175; without the waiver it gives 375.
     */
    private fun computeTotalExtraCostsPrice(extraCosts: RentalContractManualExtraCosts, waiveLateReturn: Boolean): Money {
        return listOfNotNull(
            extraCosts.mileage?.amount,
            extraCosts.fuel?.amount,
            if (waiveLateReturn) null else extraCosts.lateReturn?.amount,
            extraCosts.otherCosts?.amount,
        )
            .fold(zeroMoneyForCurrency(extraCosts.maximumAutomaticAmount.currency)) { sum, amount ->
                sum.copy(
                    amount = Money.Amount.fromFloatValue(sum.amount.floatValue + amount.amount.floatValue)
                )
            }
    }

    /**
     * Marks the screen as updating, fetches the step, and replaces the state with either a failure
     * event or fresh Updated contents.
     */
    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.getRentalContractStepManualExtraCosts(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase
        ) { response ->
            setState(when (response) {
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                is Response.Success -> {
                    // Texts are formatted with the current formatter, and the initial total uses
                    // the waive flag exactly as loaded.
                    val rentalContractManualExtraCosts = response.result
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractManualExtraCostsScreenContents(
                            currency = rentalContractManualExtraCosts.maximumAutomaticAmount.currency,
                            fuelCostText = rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue?.let(::toCostText),
                            locale = locale,
                            otherCostsText = rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue?.let(::toCostText),
                            progressHUDState = null,
                            rentalContractManualExtraCosts = rentalContractManualExtraCosts,
                            showManualPaymentDialog = false,
                            totalExtraCostsPrice = computeTotalExtraCostsPrice(
                                rentalContractManualExtraCosts,
                                rentalContractManualExtraCosts.lateReturn?.waive?.value == true
                            ),
                            userInputInProgress = false,
                            waiveLateReturn = rentalContractManualExtraCosts.lateReturn?.waive?.value,
                        )
                    )
                }
            })
        }
    }

    /**
     * The guard below only checks for Loading, so after an error HUD the step can be submitted
     * again.
     */
    private fun proceed() {
        // Skip the call when a loading HUD is already shown.
        if (state.requireContents().progressHUDState is ProgressHUDState.Loading) return
        // The loading HUD is set before the request.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.progressHUDState !is ProgressHUDState.Loading },
            newContentsProducer = { contents -> contents.copy(progressHUDState = ProgressHUDState.Loading) }
        )

        // Read after the HUD update, so these are the latest committed amounts, not any text still
        // in progress.
        val rentalContractManualExtraCosts = state.requireContents().rentalContractManualExtraCosts
        // Only fuel, other costs and the waive flags are sent (excess fuel and the low-battery waive
        // as loaded). Mileage and the late-return amount are not part of the update.
        val updateRentalContractManualExtraCosts = UpdateRentalContractManualExtraCosts(
            excessFuelAmount = rentalContractManualExtraCosts.excessFuel?.amount,
            missingFuelAmount = rentalContractManualExtraCosts.fuel?.amount,
            otherCosts = rentalContractManualExtraCosts.otherCosts?.amount,
            waiveLateReturn = state.requireContents().waiveLateReturn,
            waiveLowBattery = rentalContractManualExtraCosts.lowBattery?.waive?.value,
        )
        // The response callback decides whether the loading HUD turns into an error message or the
        // screen moves on.
        Backend.postRentalContractStepManualExtraCosts(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            updateRentalContractManualExtraCosts = updateRentalContractManualExtraCosts
        ) { response ->
            when (response) {
                is Response.Failure -> {
                    // Replaces the loading HUD unconditionally with a dismissible error message
                    // shown for a duration of 3000.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { true },
                        newContentsProducer = { contents ->
                            contents.copy(
                                progressHUDState = ProgressHUDState.ImageWithText(
                                    asset = Assets.Component.ProgressHUD.error,
                                    text = L10n.Error.unknown,
                                    userDismissible = true,
                                    duration = 3000
                                )
                            )
                        }
                    )
                }
                is Response.Success -> {
                    // Clears the HUD and marks the screen as pending before starting a new
                    // navigation stack built from the step's nextStep.
                    onDismissProgressHUD()
                    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    navigate(
                        screenNavigation = ScreenNavigation.StartStack(
                            argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractStep = state.requireContents().rentalContractManualExtraCosts.nextStep
                            )
                        )
                    )
                }
            }
        }
    }

    // Keeps a decimal separator the user just typed at the end, which formatting would otherwise drop.
    private fun restoreTrailingDecimalSeparatorIfNeeded(text: String, originalUserInput: String): String {
        // Appends the separator only when the formatted text has none and the input's first
        // separator is its last character. Example: "12," qualifies, while "1,2," does not because
        // its first comma is at index 1. Input with no separator gives index -1, which never
        // equals lastIndex.
        return if (!text.contains(decimalFormatSymbols.decimalSeparator) && originalUserInput.isNotEmpty() && originalUserInput.indexOf(decimalFormatSymbols.decimalSeparator) == originalUserInput.lastIndex) {
            text + decimalFormatSymbols.decimalSeparator
        } else {
            text
        }
    }

    // Keeps digits and the first locale decimal separator (as "."), then clamps the parsed value.
    private fun String.toAmountFloatValue(): Float? {
        // Other characters, including a minus sign, are dropped. Example: "-1a2,3,4" becomes
        // "12.34", then 12.34; "123456" is clamped to 99999.
        return fold("") { accumulator, char ->
            when {
                char.isDigit() -> accumulator + char
                char == decimalFormatSymbols.decimalSeparator && accumulator.contains(ENGLISH_DECIMAL_SEPARATOR).not() -> accumulator + ENGLISH_DECIMAL_SEPARATOR
                else -> accumulator
            }
        }.toFloatOrNull()?.coerceIn(0F, MAXIMUM_COST_AMOUNT_FLOAT_VALUE)
    }

    /**
     * Uses whatever formatter the last locale assignment built.
     */
    private fun toCostText(amount: Float): String {
        return decimalFormat.format(amount)
    }

    /**
     * Starting value for the total fold, so an empty list of costs yields zero in the given
     * currency.
     */
    private fun zeroMoneyForCurrency(currency: String): Money {
        return Money(amount = Money.Amount.fromIntValue(0), currency = currency)
    }

    override fun onResume() {
        super.onResume()

        // The locale is read again on every resume so that a system language change reaches both
        // parsing and display.
        val newLocale = Locale.getDefault()
        locale = newLocale

        // With loaded contents, the texts are rebuilt from the stored amounts only when the locale
        // changed, which discards any text not yet committed. Any other state, including failure
        // or pending, triggers a reload.
        if (state is ScreenState.ScreenStateWithContents.Updated<*>) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> locale != contents.locale },
                newContentsProducer = { contents ->
                    contents.copy(
                        fuelCostText = contents.rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue?.let(::toCostText),
                        otherCostsText = contents.rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue?.let(::toCostText),
                        locale = locale
                    )
                }
            )
        } else {
            load()
        }
    }

    /**
     * Example: with a maximum of 500, a total of 500.01 opens the manual-payment dialog, while
     * exactly 500 proceeds directly.
     */
    fun onActionButtonClicked() {
        val contents = state.requireContents()
        if (contents.totalExtraCostsPrice.amount.floatValue > contents.rentalContractManualExtraCosts.maximumAutomaticAmount.amount.floatValue) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { updatedContents -> updatedContents.showManualPaymentDialog.not() },
                newContentsProducer = { updatedContents -> updatedContents.copy(showManualPaymentDialog = true) }
            )
        } else {
            proceed()
        }
    }

    /**
     * Forwards to the fuel handler, which handles both immediate and debounced processing.
     */
    fun onFuelCostTextChanged(fuelCostText: String) {
        fuelCostTextValueChangeHandler(fuelCostText)
    }

    /**
     * Recomputes the total with the new flag. A stored null flag differs from false, so the first
     * toggle to false still updates.
     */
    fun onLateReturnWaiveToggleClicked(waiveLateReturn: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.waiveLateReturn != waiveLateReturn },
            newContentsProducer = { contents ->
                contents.copy(
                    totalExtraCostsPrice = computeTotalExtraCostsPrice(contents.rentalContractManualExtraCosts, waiveLateReturn),
                    waiveLateReturn = waiveLateReturn
                )
            }
        )
    }

    /**
     * The dialog is hidden before proceed shows the loading HUD.
     */
    fun onManualPaymentDialogConfirmed() {
        onManualPaymentDialogDismissed()
        proceed()
    }

    /**
     * Does nothing when the dialog is already hidden.
     */
    fun onManualPaymentDialogDismissed() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contents.showManualPaymentDialog },
            newContentsProducer = { contents -> contents.copy(showManualPaymentDialog = false) }
        )
    }

    fun onOtherCostsTextChanged(otherCostsText: String) {
        otherCostsTextValueChangeHandler(otherCostsText)
    }

    internal companion object {

        /**
         * The separator that toFloatOrNull expects, whatever the locale's own separator is.
         */
        private const val ENGLISH_DECIMAL_SEPARATOR = "."

        /**
         * Upper clamp for typed amounts only; loaded amounts and totals are not limited by it.
         */
        private const val MAXIMUM_COST_AMOUNT_FLOAT_VALUE = 99999F
    }
}
