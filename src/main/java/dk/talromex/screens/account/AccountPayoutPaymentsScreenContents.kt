/*
 * Holds the state of the account payout and payments screen, which is the AccountEdit loaded from
 * the backend.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.screens.ScreenContents

data class AccountPayoutPaymentsScreenContents(
    val accountEdit: AccountEdit
) : ScreenContents
