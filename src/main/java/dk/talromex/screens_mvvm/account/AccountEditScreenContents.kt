/*
 * Wraps the loaded account edit data shown on this screen.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.backend.model.domain.account.AccountEdit

data class AccountEditScreenContents(
    val accountEdit: AccountEdit
)
