/*
 * Lists the named steps a rental contract flow can move to. Each constant is mapped by
 * @JsonProperty to a snake_case string that Jackson uses both when writing and when reading the
 * value, in place of the constant name.
 */
package dk.talromex.backend.model.domain.rental.contract

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With Jackson's default settings, reading a string that matches none of these values fails
 * instead of yielding a constant.
 */
enum class RentalContractStep {
    /**
     * Renaming a constant leaves the JSON unchanged while its annotation stays, but editing the
     * annotation string changes what clients send and receive.
     */
    @JsonProperty(value = "automatic_extra_costs") AUTOMATIC_EXTRA_COSTS,
    @JsonProperty(value = "car_charging") CAR_CHARGING,
    @JsonProperty(value = "check_car_interior") CHECK_CAR_INTERIOR,
    @JsonProperty(value = "close") CLOSE,
    @JsonProperty(value = "complete") COMPLETE,
    @JsonProperty(value = "condition") CONDITION,
    @JsonProperty(value = "contract_summary_owner") CONTRACT_SUMMARY_OWNER,
    @JsonProperty(value = "contract_summary_renter") CONTRACT_SUMMARY_RENTER,
    @JsonProperty(value = "fuel") FUEL,
    @JsonProperty(value = "good_to_know") GOOD_TO_KNOW,
    @JsonProperty(value = "handover_phone") HANDOVER_PHONE,
    @JsonProperty(value = "identity_verification") IDENTITY_VERIFICATION,
    @JsonProperty(value = "key_return") KEY_RETURN,
    @JsonProperty(value = "lock_gsm") LOCK_GSM,
    @JsonProperty(value = "manual_extra_costs") MANUAL_EXTRA_COSTS,
    @JsonProperty(value = "mileage") MILEAGE,
    @JsonProperty(value = "report_incidents") REPORT_INCIDENTS,
    @JsonProperty(value = "review_contract_owner") REVIEW_CONTRACT_OWNER,
    @JsonProperty(value = "review_contract_renter") REVIEW_CONTRACT_RENTER,
    @JsonProperty(value = "review_damage") REVIEW_DAMAGE,
    @JsonProperty(value = "signature_owner") SIGNATURE_OWNER,
    @JsonProperty(value = "signature_renter") SIGNATURE_RENTER,
    @JsonProperty(value = "unlock_extra") UNLOCK_EXTRA,
    @JsonProperty(value = "unlock_gsm") UNLOCK_GSM,
    @JsonProperty(value = "wait") WAIT
}
