package dk.talromex.presenter.validator

import android.text.TextUtils
import android.util.Patterns

open class AndroidMailValidator {

    open fun validate(email: String?): Boolean {
        // Null and empty fail first. The fallback only satisfies the matcher's non-null parameter.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()
    }
}
