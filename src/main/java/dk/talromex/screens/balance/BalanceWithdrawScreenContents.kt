/*
 * Holds what the balance withdrawal screen renders: the account, the entered bank numbers and
 * amount, and input-mode flags.
 */
package dk.talromex.screens.balance

import dk.talromex.backend.model.domain.account.Account

data class BalanceWithdrawScreenContents(
    val account: Account,
    val allowLettersInBankAccountNumber: Boolean,
    val bankAccountNumber: String?,
    val bankRegistrationNumber:String?,
    val textInputEditionInProgress: Boolean,
    val useBankAccountRegNumber: Boolean,
    val withdrawAmount: Float
)
