/*
 * Holds an account's balance and its income grouped by year, then month, as nested data classes
 * whose fields Jackson maps to the JSON keys named in each annotation.
 */
package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

data class AccountBalance(
    @JsonProperty("incomes")
    val incomes: List<Income>,
    @JsonProperty("balance")
    val balance: Money
) {

    data class Income(
        @JsonProperty("year")
        val year: Int,
        @JsonProperty("total")
        val total: Money,
        @JsonProperty("months")
        val months: List<MonthlyIncome>
    ) {

        /**
         * Month is a plain Int with no range check, and subtitle may be null.
         */
        data class MonthlyIncome(
            @JsonProperty("month")
            val month: Int,
            @JsonProperty("income")
            val income: Money,
            @JsonProperty("subtitle")
            val subtitle: String?
        )
    }
}
