/*
 * Holds the loaded account details together with whether internal features are shown.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.account.AccountDetails

data class AccountScreenContents(
  val accountDetails: AccountDetails,
  val showInternalFeatures: Boolean
)
