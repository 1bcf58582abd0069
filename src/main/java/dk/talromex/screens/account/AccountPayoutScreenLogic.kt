package dk.talromex.screens.account

import dk.talromex.screens.ScreenState

object AccountPayoutScreenLogic {
    /**
     * The withdraw button needs an amount above zero and the holder name and account number that
     * onActionButtonClicked requires; their formats are checked only when the button is tapped.
     */
    val ScreenState<AccountPayoutScreenContents>.canProceed: Boolean
        get() {
            if (this !is ScreenState.ScreenStateWithContents.Updated) {
                return false
            }
            val withdrawAmount = contents.withdrawAmountFloatValue
            if (!contents.account.allowPayout || withdrawAmount == null || withdrawAmount <= 0f) {
                return false
            }
            if (contents.accountHolderName.isNullOrBlank() || contents.bankAccountNumber.isNullOrBlank()) {
                return false
            }
            return !contents.userInputInProgress
        }
}
