/*
 * Builds new payout screen contents from a loaded account and passes them to the view model as an
 * updated state. A withdraw amount already on screen is kept, and its text is formatted from the
 * float.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.Account
import dk.talromex.screens.ScreenState

internal class UpdateContentsFromAccount(
    private val stateSnapshot: ScreenState<AccountPayoutScreenContents>,
    private val viewModel: AccountPayoutViewModel,
) : suspend (Account) -> Unit {

    override suspend fun invoke(account: Account) {
        val oldStateContents = stateSnapshot.contentsOrNull()
        // A stored amount is used before the balance, and negatives clamp to zero, so a balance of
        // -12.5 with nothing stored gives 0f while a stored 30f stays 30f.
        val withdrawFloat = (oldStateContents?.withdrawAmountFloatValue
            ?: account.balance.amount.floatValue).coerceAtLeast(0f)
        val withdrawText = with(viewModel) { withdrawFloat.toPriceAmountText() }
        // Apart from the withdraw amount, only payoutCompleted is carried over from the old
        // contents; the other values come from the account, the view model's locale or fixed
        // literals.
        val newState = ScreenState.ScreenStateWithContents.Updated(
            contents = AccountPayoutScreenContents(
                account,
                account.bankAccountHolderName,
                false,
                // true when the account number format allows letters
                account.bankAccountNumberFormat.lowercase().contains("a-z"),
                account.bankAccountNumber,
                false,
                account.bankRegNumber,
                false,
                null,
                // true when the holder name or the account number is missing
                account.bankAccountHolderName.isNullOrBlank() ||
                    account.bankAccountNumber.isNullOrBlank(),
                viewModel.locale,
                oldStateContents?.payoutCompleted ?: false,
                false,
                account.bankRegNumberFormat != null,
                withdrawFloat,
                withdrawText,
            )
        )
        viewModel.updateState(newState)
    }
}
