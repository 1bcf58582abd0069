/*
 * Accepts an email only when it is non-null, non-empty and matches Android's built-in email
 * address pattern.
 */
package dk.talromex.presenter.validator

import android.text.TextUtils
import android.util.Patterns
import javax.inject.Inject

open class AndroidMailValidator @Inject constructor() {

    open fun validate(email: String?): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()
    }
}
