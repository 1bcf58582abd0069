/*
 * Data holder for one rental's details, read from and written to snake_case JSON by Jackson: each
 * constructor parameter and enum constant carries the JSON name it maps to. RentalDetails nests
 * every section as its own data class or enum, so one object tree holds the whole payload.
 * ContractType is the only polymorphic part: its "kind" property picks the subtype. Apart from the
 * derived fullName, the types hold no logic.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.FuelType
import dk.talromex.backend.model.domain.Moment
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import okhttp3.HttpUrl

/**
 * Nullable properties mark sections the payload may leave out. The two cost lists share
 * CostSummaryLine, but extraCostsSummary is nullable while priceSummary is not. The JSON key
 * renter_cancellation_fees lands in a Boolean named cancellationFees.
 */
data class RentalDetails(
    @JsonProperty("id") val id: Long,
    @JsonProperty("state") val state: State,
    @JsonProperty("side") val side: Side,
    @JsonProperty("notes") val notes: String?,
    @JsonProperty("period") val period: Period,
    @JsonProperty("car") val car: Car,
    @JsonProperty("late_return_section") val lateReturnSection: LateReturnSection?,
    @JsonProperty("mileage") val mileage: Mileage?,
    @JsonProperty("fuel") val fuel: Fuel?,
    @JsonProperty("user") val user: User,
    @JsonProperty("comments") val comments: Comments,
    @JsonProperty("extra_costs_summary") val extraCostsSummary: List<CostSummaryLine>?,
    @JsonProperty("extra_driver") val extraDriver: ExtraDriver?,
    @JsonProperty("extra_equipment_list") val extraEquipmentList: List<ExtraEquipment>,
    @JsonProperty("price_summary") val priceSummary: List<CostSummaryLine>,
    @JsonProperty("get_help") val getHelp: GetHelp?,
    @JsonProperty("keyless") val keyless: Boolean,
    @JsonProperty("actions") val actions: Actions,
    @JsonProperty("renter_cancellation_fees") val cancellationFees: Boolean,
    @JsonProperty("show_cancellation_policy") val showCancellationPolicy: Boolean,
    @JsonProperty("support_extra_equipment_booking") val supportExtraEquipmentBooking: Boolean,
    @JsonProperty("how_it_works_text") val howItWorksText: String?,
) {
    /**
     * Holds only the two moments; nothing here checks that endMoment comes after startMoment.
     */
    data class Period(
        @JsonProperty("start_moment") val startMoment: Moment,
        @JsonProperty("end_moment") val endMoment: Moment,
    )

    data class Car(
        @JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("model") val model: String,
        @JsonProperty("year") val year: Int,
        @JsonProperty("registration_number") val registrationNumber: String?,
        @JsonProperty("picture") val picture: HttpUrl?,
        @JsonProperty("location") val location: Location?,
        @JsonProperty("location_notice") val locationNotice: LocationNotice?,
    ) {
        /**
         * The address text may be null, but coordinates are required, so a location always has a
         * point even without an address.
         */
        data class Location(
            @JsonProperty("address") val address: String?,
            @JsonProperty("coordinates") val coordinates: Coordinates,
        )
    }

    /**
     * The included allowance is required, while the initial reading is nullable and may be
     * unknown.
     */
    data class Mileage(
        @JsonProperty("included") val included: Int,
        @JsonProperty("initial") val initial: Int?,
    )

    data class Fuel(
        @JsonProperty("type") val type: FuelType,
        @JsonProperty("initial") val initial: Int?,
        @JsonProperty("low_power_level") val lowPowerLevel: LowPowerLevel?,
    ) {
        /**
         * Pairs a fee with a threshold. The unit of threshold, like that of initial above, is not
         * set by this type.
         */
        data class LowPowerLevel(
            @JsonProperty("fee") val fee: Money,
            @JsonProperty("threshold") val threshold: Int,
        )
    }

    data class User(
        @JsonProperty("id") val id: Long,
        @JsonProperty("first_name") val firstName: String,
        @JsonProperty("last_name") val lastName: String,
        @JsonProperty("stream_id") val streamId: Long?,
        @JsonProperty("mobile") val mobile: String?,
        @JsonProperty("avatar") val avatar: HttpUrl?,
        @JsonProperty("rating") val rating: Int,
        @JsonProperty("num_ratings") val numRatings: Int,
        @JsonProperty("is_superuser") val isSuperuser: Boolean,
    ) {
        /**
         * Declared in the body rather than the constructor, so it is computed once at
         * construction. It is left out of equals, hashCode, toString and copy. Its getter still
         * makes Jackson write it as a fullName property when serializing. For example, "Jo" and ""
         * give "Jo " with a trailing space.
         */
        val fullName = "$firstName $lastName"
    }

    data class Comments(
        @JsonProperty("pickup") val pickup: Comment?,
        @JsonProperty("return") val `return`: Return?,
        @JsonProperty("good_to_know") val goodToKnow: Comment?,
    ) {
        data class Comment(
            @JsonProperty("title") val title: String,
            @JsonProperty("description") val description: String,
        )

        /**
         * Splits the return comment into one from the user and one from anyone else; either may be
         * absent.
         */
        data class Return(
            @JsonProperty("user") val user: Comment?,
            @JsonProperty("other") val other: Comment?,
        )
    }

    data class ExtraDriver(
        @JsonProperty("name") val name: String,
        @JsonProperty("drivers_license") val driversLicense: String,
        @JsonProperty("age") val age: Int,
    )

    data class GetHelp(
        @JsonProperty("url") val url: HttpUrl,
        @JsonProperty("mobile") val mobile: String?,
        @JsonProperty("keyless_faq") val keylessFAQURL: HttpUrl?,
    )

    /**
     * Flags for the actions the client may offer on this rental.
     */
    data class Actions(
        @JsonProperty("acceptable") val acceptable: Boolean,
        @JsonProperty("can_end_contract") val canEndContract: Boolean,
        @JsonProperty("can_end_keyless_contract") val canEndKeylessContract: Boolean,
        @JsonProperty("can_start_contract") val canStartContract: Boolean,
        @JsonProperty("can_start_keyless_contract") val canStartKeylessContract: Boolean,
        @JsonProperty("cancellable") val cancellable: Boolean,
        @JsonProperty("disabled_edit_reason") val disabledEditReason: DisabledEditReason,
        @JsonProperty("edit_button_label") val editButtonLabel: String,
        @JsonProperty("edit_button_state") val editButtonState: EditButtonState,
        @JsonProperty("edit_damages") val editDamages: EditDamages?,
        @JsonProperty("rejectable") val rejectable: Boolean,
        @JsonProperty("contract") var contractType: ContractType,
    ) {
        /**
         * Each constant reads and writes as the lowercase string in its annotation. Any other
         * string fails to deserialize unless the mapper is set to tolerate unknown enum values.
         */
        enum class DisabledEditReason {
            @JsonProperty("none") NONE,
            @JsonProperty("pending_edit_request") PENDING_EDIT_REQUEST,
            @JsonProperty("pending_validation") PENDING_VALIDATION,
        }

        enum class EditButtonState {
            @JsonProperty("disabled") DISABLED,
            @JsonProperty("enabled") ENABLED,
            @JsonProperty("hidden") HIDDEN,
        }

        data class EditDamages(
            @JsonProperty("rental_ad_id") val rentalAdId: Long,
        )

        /**
         * Jackson picks the subtype from the "kind" property. For example,
         * {"kind":"universal","title":…,"phase":…} becomes Universal, while {"kind":"hidden"}
         * becomes Hidden.
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "kind", include = JsonTypeInfo.As.PROPERTY)
        sealed class ContractType {

            @JsonTypeName("universal")
            data class Universal(
                @JsonProperty("title") val title: String,
                @JsonProperty("phase") val phase: RentalContractPhase,
            ) : ContractType()

            @JsonTypeName("hidden")
            object Hidden : ContractType()
        }
    }

    data class CancellationFee(
        @JsonProperty("title") val title: String,
        @JsonProperty("description") val description: String?,
        @JsonProperty("fee") val fee: Money,
        @JsonProperty("refund") val refund: Refund?,
    ) {
        data class Refund(
            @JsonProperty("title") val title: String,
            @JsonProperty("money") val money: Money,
        )
    }

    /**
     * The icon is a closed enum, while kind stays a free string and is not checked against it.
     */
    data class ExtraEquipment(
        @JsonProperty("icon") val icon: Icon,
        @JsonProperty("kind") val kind: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("quantity") val quantity: Int,
    ) {
        enum class Icon {
            @JsonProperty("bike") BIKE,
            @JsonProperty("child") CHILD,
            /**
             * Jackson falls back to this constant for an unknown icon string only when the mapper
             * enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Otherwise, an unknown string
             * is still an error.
             */
            @JsonProperty("default") @JsonEnumDefaultValue DEFAULT,
            @JsonProperty("roof_box") ROOF_BOX,
            @JsonProperty("roof_rack") ROOF_RACK,
        }
    }

    /**
     * Value is a ready-made display string, not Money, so no arithmetic is done on these lines.
     */
    data class CostSummaryLine(
        @JsonProperty("style") val style: Style,
        @JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("title") val title: String,
        @JsonProperty("value") val value: String,
    ) {
        /**
         * Chooses the weight used to show a summary line.
         */
        enum class Style {
            @JsonProperty("bold") BOLD,
            @JsonProperty("normal") NORMAL,
        }
    }

    data class LateReturnSection(
        @JsonProperty("body") val body: String,
        @JsonProperty("title") val title: String,
    )

    /**
     * Two parties, written as "owner" and "renter".
     */
    enum class Side {
        @JsonProperty("owner") OWNER,
        @JsonProperty("renter") RENTER,
    }

    /**
     * The constants are listed alphabetically, so their ordinals follow that order and not any
     * lifecycle order. Code should compare states by name or identity, not by ordinal.
     */
    enum class State {
        @JsonProperty("accepted") ACCEPTED,
        @JsonProperty("cancelled") CANCELLED,
        @JsonProperty("change_requested") CHANGE_REQUESTED,
        @JsonProperty("expired") EXPIRED,
        @JsonProperty("pending_approval") PENDING_APPROVAL,
        @JsonProperty("rejected") REJECTED,
        @JsonProperty("requested") REQUESTED,
        @JsonProperty("withdrawn") WITHDRAWN,
    }
}
