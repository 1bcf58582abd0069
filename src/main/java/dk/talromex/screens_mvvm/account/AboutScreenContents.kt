/*
 * Holds the loaded account details that the about screen renders.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.backend.model.domain.account.AccountDetails

data class AboutScreenContents(
    val accountDetails: AccountDetails
)
