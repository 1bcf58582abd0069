/*
 * Runs the balance-withdrawal screen: it loads the user's account from the backend, keeps the
 * entered bank account number, registration number and amount in screen contents, and submits a
 * withdrawal when the action button is pressed. Loading runs on resume only while no contents
 * exist. Each edit passes a change check and then copies the old contents through
 * updateExistingContentsIfNeeded. canProceed reports readiness from Updated contents, while the
 * format checks run only on click. The two lazy patterns read contents on first use, so they keep
 * the formats of the account loaded first.
 */
package dk.talromex.screens.balance

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.navigation.ExternalWebViewPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import kotlin.math.max
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Inject

class BalanceWithdrawPresenter @Inject constructor(
    private val externalWebViewPage: ExternalWebViewPage
) : ScreenPresenter<BalanceWithdrawScreenArgs, BalanceWithdrawScreenContents, BalanceWithdrawScreenView>() {

    /**
     * Matches the whole number against the account's format; a null number is tested as an empty
     * string.
     */
    private val BalanceWithdrawScreenContents.matchesBankAccountNumber: Boolean get() {
        return bankAccountNumberMatchPattern.matcher(bankAccountNumber ?: "").matches()
    }

    private val BalanceWithdrawScreenContents.matchesBankRegistrationNumber: Boolean get() {
        // Only validated when the account defines a registration number format
        return if (account.bankRegNumberFormat != null) {
            bankRegistrationNumberMatchPattern.matcher(bankRegistrationNumber ?: "").matches()
        } else true
    }

    /**
     * Built once from the contents present at first use, so it must not be read before the account
     * has loaded.
     */
    private val bankAccountNumberMatchPattern by lazy {
        state.requireContents().account.bankAccountNumberFormat.toPattern()
    }

    private val bankRegistrationNumberMatchPattern by lazy {
        // Falls back to a match-anything pattern when the account has no registration format, a
        // case matchesBankRegistrationNumber already treats as valid.
        state.requireContents().account.bankRegNumberFormat?.toPattern() ?: ".*".toPattern()
    }

    private fun load() {
        // Marks the update as started before the asynchronous request, whose callback replaces the
        // state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserAccount { response ->
            state = when(response) {
                is Response.Success -> {
                    val account = response.result
                    // Letters are allowed when the lowercased format contains "a-z", so
                    // "[A-Z0-9]+" allows them. The amount starts at the balance clamped at zero,
                    // so a balance of -12.5 gives 0.
                    val contents = BalanceWithdrawScreenContents(
                        account = account,
                        allowLettersInBankAccountNumber = account.bankAccountNumberFormat.lowercase().contains("a-z"),
                        bankAccountNumber = account.bankAccountNumber,
                        bankRegistrationNumber = account.bankRegNumber,
                        textInputEditionInProgress = false,
                        useBankAccountRegNumber = account.bankRegNumberFormat != null,
                        withdrawAmount = max(0f, account.balance.amount.floatValue)
                    )
                    ScreenState.ScreenStateWithContents.Updated(contents = contents)
                }
                is Response.Failure -> state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    override fun canProceed(): Boolean {
        // Any state other than Updated returns false. With a balance of 80, an amount of 100 fails
        // the last check and an amount of 0 fails the one before it.
        val updated = state as? ScreenState.ScreenStateWithContents.Updated<BalanceWithdrawScreenContents> ?: return false
        val contents = updated.contents
        return !contents.textInputEditionInProgress
            && contents.bankAccountNumber.isNotBlank()
            && contents.withdrawAmount > 0
            && contents.withdrawAmount <= contents.account.balance.amount.floatValue
    }

    // region Event handling
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Existing contents are kept, so returning from the taxes web page does not discard the
        // user's edits.
        if (state is ScreenState.ScreenStateWithContents) return
        load()
    }

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        // Throws if no account number has been entered.
        val bankAccountNumber = requireNotNull(contents.bankAccountNumber)
        val bankRegistrationNumber = contents.bankRegistrationNumber
        val amount = contents.withdrawAmount
        val bankAccountNumberIsValid = contents.matchesBankAccountNumber
        val bankRegistrationNumberIsValid = contents.matchesBankRegistrationNumber
        // An account number error wins over a registration number error, so only one message is
        // shown per click.
        if (!bankAccountNumberIsValid) {
            view?.showMessage(L10n.Statistics.Withdraw.Error.bankAccountTitle)
        } else if (!bankRegistrationNumberIsValid) {
            view?.showMessage(L10n.Statistics.Withdraw.Error.bankRegistrationTitle)
        } else {
            view?.showProgressHUD()
            // The account holder name is always sent as null.
            Backend.withdrawBalance(
                withdrawBalanceData = WithdrawBalanceData(
                    amount = amount,
                    accountHolderName = null,
                    bankAccountNumber = bankAccountNumber,
                    bankRegistrationNumber = bankRegistrationNumber
                )
            ) { response ->
                when (response) {
                    is Response.Success -> {
                        view?.dismissProgressHUD(ProgressHUD.Result.None)
                        view?.showWithdrawSucceededDialog()
                    }
                    is Response.Failure -> {
                        // On failure the contents stay unchanged, so the user can press the button
                        // again.
                        view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                    }
                }
            }
        }
    }

    fun onBankAccountNumberChanged(bankAccountNumber: String) {
        // Whitespace is ignored in the change check, so entering "1234 5678" over "12345678"
        // leaves the contents as they are. A real change stores the raw text and clears the
        // editing flag.
        updateExistingContentsIfNeeded(
            { oldContents ->
                bankAccountNumber.filter { !it.isWhitespace() } !=
                    oldContents.bankAccountNumber?.filter { !it.isWhitespace() }
            },
            { oldContents ->
                oldContents.copy(
                    bankAccountNumber = bankAccountNumber,
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onBankRegistrationNumberChanged(bankRegistrationNumber: String) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                bankRegistrationNumber.filter { !it.isWhitespace() } !=
                    oldContents.bankRegistrationNumber?.filter { !it.isWhitespace() }
            },
            { oldContents ->
                oldContents.copy(
                    bankRegistrationNumber = bankRegistrationNumber,
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onTaxesClicked() {
        // Marks the state as pending before leaving for the external page.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        // Throws if the account has no taxes button URL; the URL is turned into text and parsed
        // again with OkHttp.
        externalWebViewPage.go(requireNotNull(state.requireContents().account.taxes?.button?.url).toString().toHttpUrl())
    }

    fun onTextInputStarted() {
        // Sets the flag only when it is not already set, so repeated calls cause no state update.
        updateExistingContentsIfNeeded(
            { oldContents -> !oldContents.textInputEditionInProgress },
            { oldContents -> oldContents.copy(textInputEditionInProgress = true) }
        )
    }

    fun onWithdrawAmountChanged(withdrawAmount: Float) {
        // Uses exact float comparison; limits on the new amount are checked only in canProceed.
        updateExistingContentsIfNeeded(
            { oldContents -> withdrawAmount != oldContents.withdrawAmount },
            { oldContents -> oldContents.copy(withdrawAmount = withdrawAmount) }
        )
    }

    fun onWithdrawSucceededDialogDismissed() {
        // Closes the screen once the success dialog has been dismissed.
        view?.finish()
    }
    // endregion Event handling
}
