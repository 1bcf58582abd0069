/*
 * Runs a payout screen where the user enters an amount to withdraw and bank details, then sends a
 * withdrawal request to the backend. Typed text goes through four change handlers, each with an
 * immediate and a debounced path, that hand off to helpers taking this view model. update() loads
 * the user account and turns it into screen contents, and the submit path checks the three bank
 * fields against regex formats carried on that account. Number parsing and formatting depend on
 * the locale, which onResume resets before either a fresh load or a re-coercion of the amount.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.ktor.http.Url
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountPayoutViewModel @Inject constructor() :
    ScreenViewModel<AccountPayoutScreenArgs, AccountPayoutScreenContents>() {
    /**
     * Lazy because the inner class needs the outer instance, so it is built on first use rather
     * than during construction.
     */
    override val actionManager: ActionManager by lazy { AccountPayoutVMActionManager() }
    /**
     * The anonymous subclass keeps the full generic state type at runtime for Jackson, which
     * erased generics would otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountPayoutScreenContents>> =
        object : TypeReference<ScreenState<AccountPayoutScreenContents>>() {}
    /**
     * Kept so update() can cancel a fetch still in flight before starting another.
     */
    private var updateJob: Job? = null
    internal var locale = Locale.getDefault()
    private var decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
    /**
     * Only gets the "0.##" pattern in setLocale; before the first onResume, toPriceAmountText
     * formats with this default instance.
     */
    private var decimalFormat = DecimalFormat()

    fun onAccountHolderName(accountHolderName: String) =
        accountHolderNameValueChangeHandler(accountHolderName)

    /**
     * Passes updateExistingContentsIfNeeded a condition (payout completed) and a change (clear
     * it), the pattern the other screen events share.
     */
    fun onBackToPayoutClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.isPayoutCompleted },
                { it.clearBackToPayout() }
            )
        }
    }

    fun onBankAccountNumber(bankAccountNumber: String) =
        bankAccountNumberValueChangeHandler(bankAccountNumber)

    fun onBankRegistrationNumber(bankRegistrationNumber: String) =
        bankRegistrationNumberValueChangeHandler(bankRegistrationNumber)

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.hasBottomSheetContent },
                { it.clearBottomSheetContent() }
            )
        }
    }

    fun onChangeBankNumbers() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.isNotEditingBankNumbers },
                { it.startEditingBankNumbers() }
            )
        }
    }

    /**
     * setLocale runs first so the locale check and amount coercion below see the current system
     * locale. Contents already loaded are only re-coerced; any other state starts a full account
     * fetch.
     */
    override fun onResume() {
        super.onResume()
        setLocale(Locale.getDefault())

        viewModelScope.launchWithStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents.Updated)
                updateExistingContentsIfNeeded(
                    { localeChanged(it) },
                    { withdrawAmountCoerced(it) }
                )
            else update()
        }
    }

    /**
     * Opens the given link outside the app.
     */
    fun onTaxesClicked(url: Url) =
        navigate(ScreenNavigation.External.Url(url))

    fun onWithdrawAmountTextChanged(withdrawAmountText: String) =
        withdrawAmountTextValueChangeHandler(withdrawAmountText)

    /**
     * Reads one state snapshot, so validation and the request use the same field values.
     */
    fun onActionButtonClicked() = viewModelScope.launchWithStateSnapshotRequireContents { state ->
        val contents = state.requireContents()
        // Throws if the name or account number is null; the registration number may stay null, and
        // then passes only when the account gives no format for it.
        val accountHolderName = requireNotNull(contents.accountHolderName)
        val bankAccountNumber = requireNotNull(contents.bankAccountNumber)
        val bankRegistrationNumber = contents.bankRegistrationNumber

        // Example: format "\d{4}" accepts "1234", rejects "123" and rejects null; a null format
        // accepts anything.
        val isAccountHolderNameValid =
            accountHolderName.matches(contents.account.bankAccountHolderNameFormat)
        val isBankAccountNumberValid =
            contents.bankAccountNumber.matches(contents.account.bankAccountNumberFormat)
        val isRegistrationNumberValid =
            contents.bankRegistrationNumber.matches(contents.account.bankRegNumberFormat)

        // Any invalid field records which checks failed in the contents and sends no request.
        if (!isAccountHolderNameValid || !isBankAccountNumberValid || !isRegistrationNumberValid) {
            updateExistingContentsIfNeeded(
                { isActionButtonInputInvalid(it,
                    isAccountHolderNameValid,
                    isBankAccountNumberValid,
                    isRegistrationNumberValid
                ) },
                { withActionButtonValidationErrors(it,
                    isAccountHolderNameValid,
                    isBankAccountNumberValid,
                    isRegistrationNumberValid
                ) }
            )
        } else {
            // The HUD is shown before the network call and is left to the result handlers below.
            showProgressHUD(ProgressHUDState.Loading)

            // Throws if no parsed amount is stored.
            val withdrawAmount = requireNotNull(contents.withdrawAmountFloatValue)
                .toFloat()

            // fold routes a failure to showUnknownErrorProgress and a success to
            // finishActionButtonClick.
            with(UserEndpoints) { backendClient.withdrawBalance(
                WithdrawBalanceData(
                    withdrawAmount,
                    accountHolderName,
                    bankAccountNumber,
                    bankRegistrationNumber
                )
            ) }
                .fold(
                    { showUnknownErrorProgress(this@AccountPayoutViewModel, it) },
                    { finishActionButtonClick(this@AccountPayoutViewModel) }
                )
        }
    }

    /**
     * "0.##" keeps at most two decimals and grouping is off, so in a Danish locale 1234.5f prints
     * "1234,5" and 12f prints "12".
     */
    private fun setLocale(locale: Locale) {
        this.locale = locale

        decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
        decimalFormat = DecimalFormat("0.##", decimalFormatSymbols).apply {
            isGroupingUsed = false
        }
    }

    // A missing format accepts any value; a missing value never matches a given format.
    private fun String?.matches(format: String?) =
        if (format != null) this != null && Pattern.compile(format).matcher(this).matches() else true

    /**
     * Formatting drops a separator the user just typed, so it is added back. Input "12," formats
     * to "12" and returns "12,". Input "1,2," is left as is because its first separator is not at
     * the end.
     */
    internal fun String.restoreTrailingDecimalSeparatorIfNeeded(originalUserInput: String): String =
        if (!this.contains(decimalFormatSymbols.decimalSeparator) && originalUserInput.any()
            && originalUserInput.indexOf(
                decimalFormatSymbols.decimalSeparator,
                0,
                false
            ) == originalUserInput.lastIndex
        )
            this + decimalFormatSymbols.decimalSeparator else this

    internal fun Float.toPriceAmountText(): String =
        decimalFormat.format(this)

    // Keeps the digits and the first locale decimal separator, normalized to ".".
    internal fun String.toWithdrawAmountFloatValue(maximumWithdrawAmountFloatValue: Float): Float? =
        fold(initial = "") { acc, char ->
            when {
                // Example in a Danish locale: "1.234,56 kr" keeps "1234" and the first ",", giving
                // "1234.56" and then 1234.56f, capped at the maximum. Text with no digits gives
                // null.
                char.isDigit() -> "$acc$char"
                // Checks for "." instead of the locale separator because the accumulator only ever
                // holds the normalized separator.
                char == decimalFormatSymbols.decimalSeparator && !acc.contains(
                    ENGLISH_DECIMAL_SEPARATOR
                ) ->
                    "$acc$ENGLISH_DECIMAL_SEPARATOR"
                else -> acc
            }
        }.toFloatOrNull()?.coerceIn(0f, maximumWithdrawAmountFloatValue)


    /**
     * The immediate path stores the raw text. The debounced path reads a state snapshot and works
     * out the numeric amount from it.
     */
    private val withdrawAmountTextValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch { WithdrawTextChangeUpdate(this@AccountPayoutViewModel, value)(this) }
            }

            override fun onValueChangeDebounced(value: String) {
                // Requires contents, since the amount is checked against account data in the
                // snapshot.
                viewModelScope.launchWithStateSnapshotRequireContents {
                    withdrawAmountValueChanged(this, value, it)
                }
            }
        }

    /**
     * Same two-stage pattern for the holder name, with the update objects called in the launched
     * scope.
     */
    private val accountHolderNameValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch { AccountHolderNameUpdate(this@AccountPayoutViewModel, value)(this) }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    AccountHolderNameDebouncedUpdate(this@AccountPayoutViewModel, value)(this)
                }
            }
        }

    /**
     * Bank account number edits go to top-level helpers that take this view model.
     */
    private val bankAccountNumberValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch { onBankAccountNumberValueChange(this@AccountPayoutViewModel, value) }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    onBankAccountNumberValueChangeDebounced(this@AccountPayoutViewModel, value)
                }
            }
        }

    /**
     * Registration number edits follow the same pattern as the account number.
     */
    private val bankRegistrationNumberValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch { onBankRegistrationNumberValueChange(this@AccountPayoutViewModel, value) }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    onBankRegistrationNumberValueChangeDebounced(this@AccountPayoutViewModel, value)
                }
            }
        }

    /**
     * The when has no else branch, so it must list every Action subtype; a new subtype has to be
     * placed here before this compiles.
     */
    inner class AccountPayoutVMActionManager : BaseVMActionManager() {
        override suspend fun handleAction(action: Action): Boolean =
            when (action) {
                is Action.BottomSheet -> {
                    // The bottom sheet is shown in its own coroutine, and true is returned at once
                    // without waiting for it.
                    viewModelScope.launch { ShowBottomSheetAction(action, this@AccountPayoutViewModel)(this) }
                    true
                }
                is Action.Call,
                is Action.ChangePhoneNumber,
                is Action.Complete,
                is Action.ConfirmDialog,
                is Action.Destination,
                is Action.Focus,
                is Action.GetDirections,
                is Action.RentalBookingAccept,
                is Action.RentalBookingCancel,
                is Action.RentalBookingCancellationPolicy,
                is Action.RentalBookingContract,
                is Action.RentalBookingMapDelivery,
                is Action.RentalBookingReject,
                is Action.ScrollToSection,
                is Action.SelectDate,
                is Action.SelectDateTime,
                is Action.SelectRentalPeriod,
                is Action.Share,
                is Action.ShowAppRatingPrompt,
                is Action.ShowMessage,
                is Action.Submit,
                is Action.UIAction.ActionsList,
                is Action.UIAction.Copy,
                is Action.UpdateValue,
                is Action.UploadFile,
                is Action.UploadFromCamera,
                is Action.UploadFromLibrary -> super.handleAction(action)
            }
    }

    // Cancels a running update before starting a new one.
    internal fun update() {
        // Cancelling first means an older response cannot overwrite the result of a newer fetch.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot {
            // The state is marked as updating before the request so the screen can show it is
            // loading.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // A failure goes to onUpdateError; a success builds contents from the account, using
            // the snapshot taken at launch.
            with(UserEndpoints) { backendClient.getUserAccount() }
                .fold({ onUpdateError(it) }, UpdateContentsFromAccount(it, this@AccountPayoutViewModel))
        }
    }

    companion object {
        /**
         * The separator toFloatOrNull parses, whatever the user's locale uses.
         */
        private const val ENGLISH_DECIMAL_SEPARATOR = "."
    }
}
