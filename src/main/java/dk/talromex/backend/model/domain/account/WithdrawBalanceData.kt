package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A payout of the account balance to a bank account (payouts).
 */
data class WithdrawBalanceData(
    @JsonProperty("amount") @get:JsonProperty("amount") val amount: Float,
    @JsonProperty("account_holder_name") @get:JsonProperty("account_holder_name") val accountHolderName: String?,
    @JsonProperty("bank_account_number") @get:JsonProperty("bank_account_number") val bankAccountNumber: String,
    @JsonProperty("bank_registration_number") @get:JsonProperty("bank_registration_number") val bankRegistrationNumber: String?,
)
