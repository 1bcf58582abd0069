/*
 * Holds the details of one rental booking as read from JSON, with each property bound to a
 * snake_case key through @JsonProperty and the nested types and enums mirroring the nested objects
 * and string values of the payload. The top-level class combines fixed context (ad, owner,
 * occupancies, time zone, verification) with parts that can change while the booking is being
 * edited. An Update carries only those changeable parts, and copyWithUpdate folds it into a new
 * instance. The fixed context is carried over unchanged, so one loaded instance can be refreshed
 * repeatedly from successive updates.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rentervalidation.RenterVerification
import okhttp3.HttpUrl
import java.time.LocalDate
import java.time.ZoneId

/**
 * Immutable snapshot. The nullable sections (pricing, notes, options, availabilities,
 * consequences, user input, notice) may be absent in a payload, while ad, owner, occupancies,
 * rental period, verification and time zone are always required.
 */
data class RentalBookingRentalDetails(
    @JsonProperty("is_edition")
    val isEdition: Boolean,
    @JsonProperty("currency")
    val currency: String,
    @JsonProperty("pricing")
    val pricing: Pricing?,

    @JsonProperty("ad")
    val ad: Ad,
    @JsonProperty("owner")
    val owner: Owner,
    @JsonProperty("occupancies")
    val occupancies: List<BackendDateTimeInterval>,
    @JsonProperty("rental_period")
    val rentalPeriod: RentalPeriod,
    @JsonProperty("notes")
    val notes: Notes?,
    @JsonProperty("options")
    val options: Options?,
    @JsonProperty("option_availabilities")
    val optionAvailabilities: OptionAvailabilities?,
    @JsonProperty("options_consequences")
    val optionsConsequences: List<OptionsConsequence>?,
    @JsonProperty("user_input")
    val userInput: UserInput?,
    @JsonProperty("rental_period_notice")
    val rentalPeriodNotice: RentalPeriodNotice?,
    @JsonProperty("missing_profile_picture")
    val missingProfilePicture: Boolean,
    @JsonProperty("verification")
    val renterVerification: RenterVerification,
    @JsonProperty("time_zone")
    val timeZone: ZoneId,
) {
    /**
     * Builds a new instance through the data class copy, taking eight fields from the update and
     * keeping isEdition, currency, ad, owner, occupancies, missingProfilePicture,
     * renterVerification and timeZone from this instance; the receiver itself is not modified.
     */
    @Suppress("ComplexMethod")
    fun copyWithUpdate(update: Update): RentalBookingRentalDetails {
        // Every named field is replaced as is, so a null in the update clears the current value
        // rather than keeping it; for example, an update with pricing = null yields a copy whose
        // pricing is null even if this one had a total.
        return this.copy(
            notes = update.notes,
            pricing = update.pricing,
            options = update.options,
            optionAvailabilities = update.optionAvailabilities,
            optionsConsequences = update.optionsConsequences,
            userInput = update.userInput,
            rentalPeriod = update.rentalPeriod,
            rentalPeriodNotice = update.rentalPeriodNotice
        )
    }

    /**
     * Single total amount held as Float; its currency comes from the enclosing class's currency
     * field, not from this type.
     */
    data class Pricing(
        @JsonProperty("total")
        val total: Float
    )

    /**
     * minimumEquipmentNotice is a plain Long with no unit attached in this type.
     */
    data class Ad(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("title")
        val title: String,
        @JsonProperty("picture")
        val picture: HttpUrl,
        @JsonProperty("minimum_equipment_notice")
        val minimumEquipmentNotice: Long,
        @JsonProperty("keyless")
        val keyless: Boolean
    )

    /**
     * photo is a nullable String while the ad picture is an HttpUrl, so only the ad picture must
     * parse as a URL during deserialization.
     */
    data class Owner(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("photo")
        val photo: String?,
        @JsonProperty("rating")
        val rating: Int,
        @JsonProperty("average_response_seconds")
        val averageResponseSeconds: Int
    )

    /**
     * Each end pairs an optional chosen value with required min and max bounds; this type does not
     * check that from or to lies within its bounds or that from comes before to.
     */
    data class RentalPeriod(
        @JsonProperty("from")
        val from: BackendDateTime?,
        @JsonProperty("from_max")
        val fromMax: BackendDateTime,
        @JsonProperty("from_min")
        val fromMin: BackendDateTime,
        @JsonProperty("to")
        val to: BackendDateTime?,
        @JsonProperty("to_max")
        val toMax: BackendDateTime,
        @JsonProperty("to_min")
        val toMin: BackendDateTime
    )

    /**
     * The four state values (content, hidden, missing, required) are independent fields, and this
     * type applies no rule between them, such as content being present when required is true.
     */
    data class Notes(
        @JsonProperty("content")
        val content: String?,
        @JsonProperty("hidden")
        val hidden: Boolean,
        @JsonProperty("missing")
        val missing: Boolean,
        @JsonProperty("required")
        val required: Boolean,
        @JsonProperty("subtitle")
        val subtitle: String,
        @JsonProperty("error_message")
        val errorMessage: String
    )

    /**
     * Price and rate values are Float and counts are Int or Long, so any money arithmetic on them
     * is done in floating point.
     */
    data class Options(
        @JsonProperty("free_kilometers")
        val freeKilometers: Int,
        @JsonProperty("excess_mileage_kilometer_price_without_fee")
        val excessMileageKilometerPriceWithoutFee: Float,
        @JsonProperty("excess_mileage_renter_fee_rate")
        val excessMileageRenterFeeRate: Float,
        @JsonProperty("extra_kilometer_price")
        val extraKilometerPrice: Float,
        @JsonProperty("extra_kilometer_hint_text")
        val extraKilometerHintText: String,
        @JsonProperty("extra_mileage_options")
        val extraMileageOptions: List<ExtraMileageOption>,
        @JsonProperty("excess_reduction_daily_rate")
        val excessReductionDailyRate: Float,
        @JsonProperty("excess_reduction_from")
        val excessReductionFrom: Float,
        @JsonProperty("excess_reduction_to")
        val excessReductionTo: Float,
        @JsonProperty("excess_reduction_renter_min_age")
        val excessReductionRenterMinAge: Int,
        @JsonProperty("extra_driver_daily_rate")
        val extraDriverDailyRate: Float,
        @JsonProperty("extra_driver_min_age")
        val extraDriverMinAge: Int,
        @JsonProperty("extra_driver_drivers_license_number_required")
        val extraDriverDriversLicenseNumberRequired: Boolean,
        @JsonProperty("extra_driver_drivers_license_min_years")
        val extraDriverDriversLicenseMinYears: Long,
        @JsonProperty("abroad_hint")
        val abroadHint: String,
        @JsonProperty("abroad_insurance_daily_rate")
        val abroadInsuranceDailyRate: Float,
        @JsonProperty("abroad_max_days")
        val abroadMaxDays: Int,
        @JsonProperty("abroad_supported")
        val abroadSupported: Boolean,
        @JsonProperty("pickup_selection_disabled")
        val pickupSelectionDisabled: Boolean,
    )

    /**
     * Each constant is bound to the lowercase string named in its annotation, and that string is
     * what the JSON must contain.
     */
    enum class ExtraDriverUnavailableReason {
        @JsonProperty("business_ownership") BUSINESS_OWNERSHIP,
        @JsonProperty("country_setting") COUNTRY_SETTING
    }

    /**
     * Reasons returned when excess reduction is not offered; the wire string of each constant is
     * the snake_case form given in its annotation.
     */
    enum class ExcessReductionUnavailableReason {
        @JsonProperty("business_car") BUSINESS_CAR,
        @JsonProperty("france") FRANCE,
        @JsonProperty("spanish_leasing_car") SPANISH_LEASING_CAR,
        @JsonProperty("young_extra_driver_spain") YOUNG_EXTRA_DRIVER_SPAIN,
        @JsonProperty("young_renter_spain") YOUNG_RENTER_SPAIN
    }

    /**
     * BUSINESS_OWNERSHIP here is a separate constant from the one in ExtraDriverUnavailableReason,
     * even though both use the same wire string.
     */
    enum class AllowAbroadUnavailableReason {
        @JsonProperty("business_ownership") BUSINESS_OWNERSHIP,
        @JsonProperty("car_age") CAR_AGE,
        @JsonProperty("user_choice") USER_CHOICE
    }

    /**
     * Each available flag has a nullable reason next to it, but nothing here forces a reason to be
     * present only when the flag is false; the possibly-available flags are stored separately.
     */
    data class OptionAvailabilities(
        @JsonProperty("extra_driver_available")
        val extraDriverAvailable: Boolean,
        @JsonProperty("extra_driver_unavailable_reason")
        val extraDriverUnavailableReason: ExtraDriverUnavailableReason?,
        @JsonProperty("excess_reduction_available")
        val excessReductionAvailable: Boolean,
        @JsonProperty("excess_reduction_unavailable_reason")
        val excessReductionUnavailableReason: ExcessReductionUnavailableReason?,
        @JsonProperty("allow_abroad")
        val allowAbroad: Boolean,
        @JsonProperty("allow_abroad_unavailable_reason")
        val allowAbroadUnavailableReason: AllowAbroadUnavailableReason?,
        @JsonProperty("extra_driver_possibly_available")
        val extraDriverPossiblyAvailable: Boolean,
        @JsonProperty("excess_reduction_possibly_available")
        val excessReductionPossiblyAvailable: Boolean,
        @JsonProperty("mileage_possibly_available")
        val mileagePossiblyAvailable: Boolean,
    )

    /**
     * Kept as a nullable list in both the details and Update, so an empty list and null are
     * distinct states.
     */
    enum class OptionsConsequence {
        @JsonProperty("extra_driver_age_causes_higher_insurance")
        EXTRA_DRIVER_AGE_CAUSES_HIGHER_INSURANCE,

        @JsonProperty("extra_equipment_disables_instant_booking")
        EXTRA_EQUIPMENT_DISABLES_INSTANT_BOOKING
    }

    /**
     * excessReduced is a nullable Boolean, giving three states (true, false, null) where abroad, a
     * plain Boolean, has only two.
     */
    data class UserInput(
        @JsonProperty("extra_equipment_list")
        val extraEquipmentList: List<ExtraEquipment>,
        @JsonProperty("extra_driver")
        val extraDriver: ExtraDriver?,
        @JsonProperty("extra_kilometers")
        val extraKilometers: Int,
        @JsonProperty("excess_reduced")
        val excessReduced: Boolean?,
        @JsonProperty("abroad")
        val abroad: Boolean,
    ) {
        /**
         * The driver details are all nullable beside the selected flag, so an unselected driver
         * can arrive without name, age or licence data.
         */
        data class ExtraDriver(
            @JsonProperty("selected")
            val selected: Boolean,
            @JsonProperty("name")
            val name: String?,
            @JsonProperty("age")
            val age: Int?,
            @JsonProperty("drivers_license")
            val driversLicense: String?,
            @JsonProperty("drivers_license_issue_date")
            val driversLicenseIssueDate: LocalDate?
        )

        data class ExtraEquipment(
            @JsonProperty("kind")
            val kind: String,
            @JsonProperty("name")
            val name: String,
            @JsonProperty("price_per_day")
            val pricePerDay: Money,
            @JsonProperty("quantity_configuration")
            val quantityConfiguration: QuantityConfiguration,
        ) {
            /**
             * value and max are read independently; this type does not check that value stays
             * within max.
             */
            data class QuantityConfiguration(
                @JsonProperty("max")
                val max: Int,
                @JsonProperty("value")
                val value: Int,
            )
        }
    }

    /**
     * A message with a severity level that accompanies the rental period and is replaced along
     * with it in copyWithUpdate.
     */
    data class RentalPeriodNotice(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("message")
        val message: String,
        @JsonProperty("level")
        val level: Level,
    ) {
        enum class Level {
            @JsonProperty("error")
            ERROR,

            @JsonProperty("warning")
            WARNING,

            @JsonProperty("info")
            INFO
        }
    }

    /**
     * Mirrors the eight fields that copyWithUpdate replaces; rentalPeriod is the only non-nullable
     * one, so every update must include a rental period.
     */
    data class Update(
        @JsonProperty("notes")
        val notes: Notes?,
        @JsonProperty("pricing")
        val pricing: Pricing?,
        @JsonProperty("options")
        val options: Options?,
        @JsonProperty("option_availabilities")
        val optionAvailabilities: OptionAvailabilities?,
        @JsonProperty("options_consequences")
        val optionsConsequences: List<OptionsConsequence>?,
        @JsonProperty("user_input")
        val userInput: UserInput?,
        @JsonProperty("rental_period")
        val rentalPeriod: RentalPeriod,
        @JsonProperty("rental_period_notice")
        val rentalPeriodNotice: RentalPeriodNotice?,
    )
}
