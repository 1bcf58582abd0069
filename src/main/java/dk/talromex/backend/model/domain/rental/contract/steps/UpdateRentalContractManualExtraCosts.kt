/*
 * Manual extra charges on a rental contract: optional money amounts for excess fuel, missing fuel
 * and other costs, and optional flags waiving late-return and low-battery charges.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

data class UpdateRentalContractManualExtraCosts(
    @get:JsonProperty("excess_fuel_amount")
    @JsonProperty("excess_fuel_amount")
    val excessFuelAmount: Money?,
    @get:JsonProperty("missing_fuel_amount")
    @JsonProperty("missing_fuel_amount")
    val missingFuelAmount: Money?,
    @get:JsonProperty("other_costs")
    @JsonProperty("other_costs")
    val otherCosts: Money?,
    @get:JsonProperty("waive_late_return")
    @param:JsonProperty("waive_late_return")
    val waiveLateReturn: Boolean?,
    @get:JsonProperty("waive_low_battery")
    @param:JsonProperty("waive_low_battery")
    val waiveLowBattery: Boolean?
)
