package dk.talromex.screens.account

/**
 * Null amount uses the balance, e.g. balance 250 gives 250; an entered -5 gives 0.
 */
internal fun AccountPayoutViewModel.withdrawAmountCoerced(contents: AccountPayoutScreenContents): AccountPayoutScreenContents {
    // Falls back to the account balance and never goes below zero
    val amount =
        (contents.withdrawAmountFloatValue ?: contents.account.balance.amount.floatValue)
            .coerceAtLeast(0f)
    val amountText = amount.toPriceAmountText()
    // Saves this.locale with the text it formatted, so localeChanged can detect a later mismatch.
    return contents.copy(
        locale = this.locale,
        withdrawAmountFloatValue = amount,
        withdrawAmountText = amountText
    )
}
