/*
 * Describes the contract-summary step of a rental contract as an immutable tree of data classes
 * that Jackson reads from and writes to JSON. The root holds fuel, mileage, rental details, menu
 * actions, the next step and an optional extra-costs block. Each nested type maps one JSON object.
 * Every property has @JsonProperty on the constructor parameter, which Jackson uses when building
 * the object, and @get:JsonProperty on the getter, which it uses when writing it, so both
 * directions share the same snake_case key. Nothing here computes or validates values: amounts and
 * readings arrive as display-ready text.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * Kotlin nullability marks which keys may hold null. At this level only extraCosts is optional,
 * and showAgreementAlert is a plain non-null flag.
 */
data class RentalContractContractSummary(
    @JsonProperty("extra_costs")
    @get:JsonProperty("extra_costs")
    val extraCosts: ExtraCosts?,
    @JsonProperty("fuel")
    @get:JsonProperty("fuel")
    val fuel: Fuel,
    @JsonProperty("menu_actions")
    @get:JsonProperty("menu_actions")
    val menuActions: RentalContractMenuActions,
    @JsonProperty("mileage")
    @get:JsonProperty("mileage")
    val mileage: Mileage,
    @JsonProperty("next_step")
    @get:JsonProperty("next_step")
    val nextStep: RentalContractStep,
    @JsonProperty("rental_details")
    @get:JsonProperty("rental_details")
    val rentalDetails: RentalDetails,
    @JsonProperty("show_agreement_alert")
    @get:JsonProperty("show_agreement_alert")
    val showAgreementAlert: Boolean
) {
    /**
     * Every cost is a preformatted string that may be null. totalFormatted is stored as given and
     * is not summed from the other fields, so changing one cost here never updates the total.
     */
    data class ExtraCosts(
        @JsonProperty("alert")
        @get:JsonProperty("alert")
        val alert: Alert?,
        @JsonProperty("excess_fuel_formatted")
        @get:JsonProperty("excess_fuel_formatted")
        val excessFuelFormatted: String?,
        @JsonProperty("exceeded_mileage_formatted")
        @get:JsonProperty("exceeded_mileage_formatted")
        val exceededMileageFormatted: String?,
        @JsonProperty("late_return")
        @get:JsonProperty("late_return")
        val lateReturn: LateReturn?,
        @JsonProperty("missing_fuel_formatted")
        @get:JsonProperty("missing_fuel_formatted")
        val missingFuelFormatted: String?,
        @JsonProperty("other_costs_formatted")
        @get:JsonProperty("other_costs_formatted")
        val otherCostsFormatted: String?,
        @JsonProperty("total_formatted")
        @get:JsonProperty("total_formatted")
        val totalFormatted: String?
    ) {
        data class Alert(
            @JsonProperty("color")
            @get:JsonProperty("color")
            val color: Color,
            @JsonProperty("subtitle")
            @get:JsonProperty("subtitle")
            val subtitle: String,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        ) {
            /**
             * Jackson matches the lowercase names on the constants, so the JSON holds "info" or
             * "warning". By default, any other text fails deserialization instead of mapping to a
             * constant.
             */
            enum class Color {
                @JsonProperty("info")
                INFO,

                @JsonProperty("warning")
                WARNING
            }
        }

        data class LateReturn(
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String,
            @JsonProperty("value")
            @get:JsonProperty("value")
            val value: String
        )
    }

    /**
     * Initial and Final have the same title/value shape but stay separate types, so the compiler
     * rejects passing one where the other is expected. lowerNotice is the only nullable field.
     */
    data class Fuel(
        @JsonProperty("final")
        @get:JsonProperty("final")
        val `final`: Final,
        @JsonProperty("initial")
        @get:JsonProperty("initial")
        val initial: Initial,
        @JsonProperty("lower_notice")
        @get:JsonProperty("lower_notice")
        val lowerNotice: String?,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        data class Final(
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String,
            @JsonProperty("value")
            @get:JsonProperty("value")
            val value: String
        )

        data class Initial(
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String,
            @JsonProperty("value")
            @get:JsonProperty("value")
            val value: String
        )
    }

    /**
     * included and used are text, not numbers, so no comparison of the mileage used against the
     * included mileage happens in this class. exceededNotice is the only field allowed to be null.
     */
    data class Mileage(
        @JsonProperty("exceeded_notice")
        @get:JsonProperty("exceeded_notice")
        val exceededNotice: String?,
        @JsonProperty("included")
        @get:JsonProperty("included")
        val included: String,
        @JsonProperty("used")
        @get:JsonProperty("used")
        val used: String
    )

    /**
     * end uses the project's BackendDateTime type, so its JSON form follows whatever mapping that
     * type defines. notice is optional, while carDamaged must always be present as a boolean.
     */
    data class RentalDetails(
        @JsonProperty("car_damaged")
        @get:JsonProperty("car_damaged")
        val carDamaged: Boolean,
        @JsonProperty("end")
        @get:JsonProperty("end")
        val end: BackendDateTime,
        @JsonProperty("notice")
        @get:JsonProperty("notice")
        val notice: String?
    )
}
