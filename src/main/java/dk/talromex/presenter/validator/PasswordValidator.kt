/*
 * Accepts a password only if it is non-null and has at least six characters.
 */
package dk.talromex.presenter.validator

import javax.inject.Inject

open class PasswordValidator @Inject constructor() {

    companion object {
        private const val PASSWORD_MINIMUM_LENGTH = 6
    }

    open fun validate(password: String?): Boolean =
        password != null && password.length >= PASSWORD_MINIMUM_LENGTH
}
