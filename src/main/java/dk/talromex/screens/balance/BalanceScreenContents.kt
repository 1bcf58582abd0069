/*
 * Holds the account balance that the balance screen displays.
 */
package dk.talromex.screens.balance

import dk.talromex.backend.model.domain.account.AccountBalance

data class BalanceScreenContents(
    val accountBalance: AccountBalance
)
