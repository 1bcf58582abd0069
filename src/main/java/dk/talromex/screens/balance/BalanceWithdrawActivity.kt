/*
 * Drives the withdraw screen by turning each BalanceWithdrawScreenContents into visible
 * bank-account fields, a tax notice, a balance line and an amount picker. It sends every user edit
 * or tap to the presenter. Data flows one way: showContents receives the state and the private
 * show helpers update the views, while input returns to the presenter through text watchers, click
 * listeners and the price listener. A text field is overwritten from the contents only when no
 * edit is in progress and its text differs. During that write its watcher is detached, so the
 * change made by the code is not reported back as user input. The success dialog tells the
 * presenter when it is dismissed.
 */
package dk.talromex.screens.balance

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityBalanceWithdrawInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.component.InputTextCell
import kotlin.math.max

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class BalanceWithdrawActivity : Hilt_BalanceWithdrawActivity<BalanceWithdrawScreenArgs, BalanceWithdrawScreenContents, ActivityBalanceWithdrawInnerContentsBinding, BalanceWithdrawPresenter, BalanceWithdrawScreenView>(),
    BalanceWithdrawScreenView {
    override val argsClass: Class<BalanceWithdrawScreenArgs> = BalanceWithdrawScreenArgs::class.java
    /**
     * Jackson's TypeReference keeps the full generic type, so saved state can be read back with
     * its contents type intact.
     */
    override val stateTypeReference: TypeReference<ScreenState<BalanceWithdrawScreenContents>> = object : TypeReference<ScreenState<BalanceWithdrawScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * Calls onTextInputStarted and then reports the text through onBankAccountNumberChanged. It is
     * kept as a field so that showBankAccountNumber can remove and re-add this same instance.
     */
    private val bankAccountNumberDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onBankAccountNumberChanged(it) }
    )

    private val bankRegistrationNumberDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { presenter.onTextInputStarted() },
        { presenter.onBankRegistrationNumberChanged(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.Statistics.Withdraw.title

        // Both buttons lead to the same presenter call. showTaxes shows at most one of them at a
        // time.
        innerContentsBinding.softButtonCell.setOnClickListener {
            presenter.onTaxesClicked()
        }
        innerContentsBinding.hardButtonCell.setOnClickListener {
            presenter.onTaxesClicked()
        }

        innerContentsBinding.bankAccountNumberCell.addTextChangedListener(bankAccountNumberDelayedTextWatcher)
        innerContentsBinding.bankRegistrationNumberCell.addTextChangedListener(bankRegistrationNumberDelayedTextWatcher)
        // The registration number is always numeric. The account number's input type is set on
        // each showContents from the contents.
        innerContentsBinding.bankRegistrationNumberCell.setTextInputType(InputTextCell.InputType.NUMERIC)

        innerContentsBinding.withdrawAmountCell.priceChangedListener = {
            presenter.onWithdrawAmountChanged(it)
        }

        // The title is built from the app name.
        innerContentsBinding.yourBalanceCell.setTitle(L10n.Statistics.Withdraw.talromexBalanceTitle(L10n.App.name))

        actionButton.setTitle(L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle)
    }

    override fun inflateInnerContentsBinding(): ActivityBalanceWithdrawInnerContentsBinding {
        return ActivityBalanceWithdrawInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    /**
     * The helpers read only the contents. Each call sets visibility in both directions, so any
     * sequence of states renders correctly.
     */
    override fun showContents(contents: BalanceWithdrawScreenContents) {
        super.showContents(contents)

        val account = contents.account

        showBankAccountNumber(contents)
        showBankRegistrationNumber(contents)
        showBankAccount(contents)
        showTaxes(contents)
        innerContentsBinding.yourBalanceCell.setValue(CurrencyUtils.format(account.balance))
        showWithdrawAmount(contents)
        // When payout is not allowed, the action button is hidden along with the bank section and
        // the amount cell.
        actionButton.isVisible = account.allowPayout
    }

    /**
     * setOnDismissListener runs for any dismissal, not only a tap on OK, so the presenter is
     * notified exactly once per dialog.
     */
    override fun showWithdrawSucceededDialog() {
        val completion = L10n.Statistics.Withdraw.Completion
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(completion.title)
            .setMessage(completion.description)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { presenter.onWithdrawSucceededDialogDismissed() }
            .show()
    }

    private fun showBankAccount(contents: BalanceWithdrawScreenContents) {
        if (contents.account.allowPayout) {
            innerContentsBinding.bankAccountSectionTitle.isVisible = true
            innerContentsBinding.bankAccountLayout.isVisible = true
        } else {
            innerContentsBinding.bankAccountSectionTitle.isVisible = false
            innerContentsBinding.bankAccountLayout.isVisible = false
        }
    }

    private fun showBankAccountNumber(contents: BalanceWithdrawScreenContents) {
        if (contents.allowLettersInBankAccountNumber) {
            innerContentsBinding.bankAccountNumberCell.setTextInputType(InputTextCell.InputType.TEXT)
        } else {
            innerContentsBinding.bankAccountNumberCell.setTextInputType(InputTextCell.InputType.NUMERIC)
        }
        // The field is left alone while the contents report an edit in progress, or when it
        // already shows the same text. Without this check, a state arriving during typing would
        // replace what the user typed and move the cursor.
        if (!contents.textInputEditionInProgress && (contents.bankAccountNumber != innerContentsBinding.bankAccountNumberCell.getText())) {
            // Detaching the watcher stops setText from firing onBankAccountNumberChanged and
            // sending the presenter's own value back to it.
            innerContentsBinding.bankAccountNumberCell.removeTextChangedListener(bankAccountNumberDelayedTextWatcher)
            // setText moves the cursor, so the selection is read before it and restored
            // afterwards.
            val selectionStart = innerContentsBinding.bankAccountNumberCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.bankAccountNumberCell.getSelectionEnd()
            innerContentsBinding.bankAccountNumberCell.setText(contents.bankAccountNumber)
            innerContentsBinding.bankAccountNumberCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.bankAccountNumberCell.addTextChangedListener(bankAccountNumberDelayedTextWatcher)
        }
    }

    private fun showBankRegistrationNumber(contents: BalanceWithdrawScreenContents) {
        if (contents.useBankAccountRegNumber) {
            // The title comes from the account when it is not null, and otherwise falls back to
            // the default localized title.
            innerContentsBinding.bankRegistrationNumberCell.setTitle(contents.account.bankRegNumberTitle ?: L10n.Statistics.Withdraw.Numberinput.bankRegistrationTitle)
            // This follows the same guarded rewrite as the account number field: it skips while an
            // edit is in progress or the text matches, and detaches the watcher during the write.
            if (!contents.textInputEditionInProgress && (contents.bankRegistrationNumber != innerContentsBinding.bankRegistrationNumberCell.getText())) {
                innerContentsBinding.bankRegistrationNumberCell.removeTextChangedListener(bankRegistrationNumberDelayedTextWatcher)
                val selectionStart = innerContentsBinding.bankRegistrationNumberCell.getSelectionStart()
                val selectionEnd = innerContentsBinding.bankRegistrationNumberCell.getSelectionEnd()
                innerContentsBinding.bankRegistrationNumberCell.setText(contents.bankRegistrationNumber)
                innerContentsBinding.bankRegistrationNumberCell.setSelection(selectionStart, selectionEnd)
                innerContentsBinding.bankRegistrationNumberCell.addTextChangedListener(bankRegistrationNumberDelayedTextWatcher)
            }
            // The cell is visible only when the contents use a registration number.
            innerContentsBinding.bankRegistrationNumberCell.isVisible = true
        } else {
            innerContentsBinding.bankRegistrationNumberCell.isVisible = false
        }
    }

    /**
     * Three cases decide what is shown. Taxes together with allowed payout show the soft notice
     * and button. Taxes without payout show the hard notice and button. No taxes hides all four
     * cells, so the soft and hard pairs are never visible together.
     */
    private fun showTaxes(contents: BalanceWithdrawScreenContents) {
        val taxes = contents.account.taxes
        if (taxes != null && contents.account.allowPayout) {
            innerContentsBinding.softNoticeCell.setTitle(taxes.title)
            innerContentsBinding.softNoticeCell.setBody(taxes.body)
            innerContentsBinding.softButtonCell.setText(taxes.button.title)
            innerContentsBinding.softNoticeCell.isVisible = true
            innerContentsBinding.softButtonCell.isVisible = true
            innerContentsBinding.hardNoticeCell.isVisible = false
            innerContentsBinding.hardButtonCell.isVisible = false
        } else if (taxes != null && !contents.account.allowPayout) {
            innerContentsBinding.hardNoticeCell.setTitle(taxes.title)
            innerContentsBinding.hardNoticeCell.setBody(taxes.body)
            innerContentsBinding.hardButtonCell.setText(taxes.button.title)
            innerContentsBinding.softNoticeCell.isVisible = false
            innerContentsBinding.softButtonCell.isVisible = false
            innerContentsBinding.hardNoticeCell.isVisible = true
            innerContentsBinding.hardButtonCell.isVisible = true
        } else {
            innerContentsBinding.softNoticeCell.isVisible = false
            innerContentsBinding.softButtonCell.isVisible = false
            innerContentsBinding.hardNoticeCell.isVisible = false
            innerContentsBinding.hardButtonCell.isVisible = false
        }
    }

    /**
     * The amount picker appears only when payout is allowed, which keeps it in step with the bank
     * section and the action button.
     */
    private fun showWithdrawAmount(contents: BalanceWithdrawScreenContents) {
        if (contents.account.allowPayout) {
            // The last two arguments are 0 and the balance amount floored at 0. A balance of 120
            // gives 0 and 120, and a balance of -50 gives 0 and 0, so the second value is never
            // below the first.
            innerContentsBinding.withdrawAmountCell.setPrice(
                contents.withdrawAmount,
                CurrencyUtils.getCurrencySymbol(contents.account.balance.currency),
                0f,
                max(0f, contents.account.balance.amount.floatValue)
            )
            innerContentsBinding.withdrawAmountCell.isVisible = true
        } else {
            innerContentsBinding.withdrawAmountCell.isVisible = false
        }
    }
}
