/*
 * Carries the arguments the rental period picker screen is opened with. Each constructor parameter
 * and getter is bound to the same snake_case JSON key, so Jackson reads and writes identical
 * names. The pickup and return times and the reference type are nullable. The ScreenArgs members
 * are overridden only to delegate to the interface defaults while attaching Jackson annotations.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenArgs

data class RentalPeriodPickerScreenArgs(
    @param:JsonProperty("automatically_open_time_picker")
    @get:JsonProperty("automatically_open_time_picker")
    val automaticallyOpenTimePicker: Boolean,
    @param:JsonProperty("mode")
    @get:JsonProperty("mode")
    val mode: RentalPeriodPickerMode,
    @param:JsonProperty("pickup_date_time")
    @get:JsonProperty("pickup_date_time")
    val pickupDateTime: BackendDateTime?,
    @param:JsonProperty("pickup_selection_disabled")
    @get:JsonProperty("pickup_selection_disabled")
    val pickupSelectionDisabled: Boolean,
    @param:JsonProperty("reference_type")
    @get:JsonProperty("reference_type")
    val referenceType: Action.SelectRentalPeriod.ReferenceType?,
    @param:JsonProperty("rental_period_side")
    @get:JsonProperty("rental_period_side")
    val rentalPeriodSide: RentalPeriodSide,
    @param:JsonProperty("return_date_time")
    @get:JsonProperty("return_date_time")
    val returnDateTime: BackendDateTime?
) : ScreenArgs {

    /**
     * The getter annotation keeps this out of JSON. The value is the ScreenArgs default.
     */
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean get() = super.rootScreenRelaunch

    /**
     * Returns the ScreenArgs default. Unlike rootScreenRelaunch, it carries no JsonIgnore.
     */
    override val isFlowRoot: Boolean get() = super.isFlowRoot

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}
