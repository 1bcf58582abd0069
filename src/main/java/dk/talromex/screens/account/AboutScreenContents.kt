/*
 * Holds the account details that the About screen shows as its contents.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.screens.ScreenContents

data class AboutScreenContents(
    val accountDetails: AccountDetails,
) : ScreenContents
