/*
 * Enumerates kinds of app events, each mapped by Jackson to and from a snake_case JSON string
 * through its annotation.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The annotation string, not the constant name, appears in JSON. Renaming a constant is invisible
 * on the wire, but editing a string stops the old value from mapping. Ordinals follow declaration
 * order, so inserting a constant shifts those after it.
 */
enum class AppEvent {
    @JsonProperty("find_similar_cars")
    FIND_SIMILAR_CARS,

    @JsonProperty("phone_verification_step")
    PHONE_VERIFICATION_STEP,

    @JsonProperty("rental_ad_bluetooth_action_succeeded")
    RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,

    @JsonProperty("rental_ads_index")
    RENTAL_ADS_INDEX,

    @JsonProperty("rental_contract_condition_photo_flow_exited_early")
    RENTAL_CONTRACT_CONDITION_PHOTO_FLOW_EXITED_EARLY,

    @JsonProperty("rental_details_step")
    RENTAL_DETAILS_STEP,

    @JsonProperty("rental_filters_applied")
    RENTAL_FILTERS_APPLIED,

    @JsonProperty("rental_filters_cleared")
    RENTAL_FILTERS_CLEARED,

    @JsonProperty("rental_filters_closed")
    RENTAL_FILTERS_CLOSED,

    @JsonProperty("rental_filters_opened")
    RENTAL_FILTERS_OPENED,

    @JsonProperty("rental_payment_step")
    RENTAL_PAYMENT_STEP,

    @JsonProperty("rental_results_map_view")
    RENTAL_RESULTS_MAP_VIEW,

    @JsonProperty("renter_approval_step")
    RENTER_APPROVAL_STEP,

    @JsonProperty("sign_up_viewed")
    SIGN_UP_VIEWED,
}
