/*
 * Wraps the fetched account balance as the balance screen's displayed contents.
 */
package dk.talromex.screens.account.balance

import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.screens.ScreenContents

data class BalanceScreenContents(
    val accountBalance: AccountBalance
) : ScreenContents
