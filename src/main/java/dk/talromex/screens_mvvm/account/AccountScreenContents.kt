/*
 * Loaded account screen state: the fetched account details plus the stored tab mode, which may be
 * null.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.users.UserTabsMode

data class AccountScreenContents(
    val accountDetails: AccountDetails,
    val mode: UserTabsMode?
)
