package dk.talromex.screens.account

/**
 * While input is in progress this always passes, whatever the value.
 */
internal class AccountHolderNameDebouncedPredicate(
    private val value: String,
) {
    // Compares against the bank account number, not the account holder name.
    operator fun invoke(contents: AccountPayoutScreenContents) =
        value != contents.bankAccountNumber || contents.userInputInProgress
}
