/*
 * Holds an account record exchanged as JSON, with each property bound to a snake_case key by
 * @JsonProperty. Account carries payout permission, the balance both as Money and as a rendered
 * string, bank details with their format strings, and two optional nested sections:
 * pending-payment help and taxes.
 */
package dk.talromex.backend.model.domain.account

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * The bank holder name, account number and registration number may be null, but the holder-name
 * and account-number formats are non-null; the registration format and title are nullable.
 */
data class Account(
    @JsonProperty("allow_payout")
    val allowPayout: Boolean,
    @JsonProperty("balance")
    val balance: Money,
    @JsonProperty("bank_account_holder_name")
    val bankAccountHolderName: String?,
    @JsonProperty("bank_account_holder_name_format")
    val bankAccountHolderNameFormat: String,
    @JsonProperty("bank_account_number")
    val bankAccountNumber: String?,
    @JsonProperty("bank_account_number_format")
    val bankAccountNumberFormat: String,
    @JsonProperty("bank_reg_number")
    val bankRegNumber: String?,
    @JsonProperty("bank_reg_number_format")
    val bankRegNumberFormat: String?,
    @JsonProperty("bank_reg_number_title")
    val bankRegNumberTitle: String?,
    @JsonProperty("pending_payment_help")
    val pendingPaymentHelp: PendingPaymentHelp?,
    @JsonProperty("rendered_balance")
    val renderedBalance: String,
    @JsonProperty("taxes")
    val taxes: Taxes?,
) {
    data class PendingPaymentHelp(
        @JsonProperty("action_title")
        val actionTitle: String,
        @JsonProperty("bottom_sheet")
        val bottomSheet: BottomSheet,
    ) {
        data class BottomSheet(
            @JsonProperty("body")
            val body: String,
            @JsonProperty("title")
            val title: String,
        )
    }

    data class Taxes(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("body")
        val body: String,
        @JsonProperty("button")
        val button: Button,
    ) {
        /**
         * The url is typed as a Ktor Url, not a String.
         */
        data class Button(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("url")
            val url: Url,
        )
    }
}
