// Stand-in for METValidator of MaterialEditText (com.rengwuxian.materialedittext:library; Maven Central serves only
// 2.1.4, built on the old support library's AppCompatEditText, which no registry here serves): one rule with the
// error message shown when the text breaks it.
package com.rengwuxian.materialedittext.validation;

import androidx.annotation.NonNull;

public abstract class METValidator {

    protected String errorMessage;

    public METValidator(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NonNull
    public String getErrorMessage() {
        return errorMessage;
    }

    public abstract boolean isValid(@NonNull CharSequence text, boolean isEmpty);
}
