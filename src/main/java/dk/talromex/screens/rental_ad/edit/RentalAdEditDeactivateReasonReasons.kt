/*
 * Lists the deactivation reasons a user can choose, each mapped to a fixed outgoing string.
 */
package dk.talromex.screens.rental_ad.edit

enum class RentalAdEditDeactivateReasonReasons {
    USING_MYSELF,
    NOT_EARNING_ENOUGH,
    INSURANGE_TRUST_OR_SAFETY_CONCERNS,
    TOO_LITTLE_PRICING_CONTROL,
    BAD_EXPERIENCE,
    NO_LONGER_HAVE_CAR,
    OTHER;

    /**
     * The when covers every constant, so a new constant will not compile until it gets a string.
     */
    fun getBackendString() = when (this) {
        USING_MYSELF -> "UsingMyself"
        NOT_EARNING_ENOUGH -> "NotEarningEnough"
        INSURANGE_TRUST_OR_SAFETY_CONCERNS -> "InsuranceTrustOrSafetyConcerns"
        TOO_LITTLE_PRICING_CONTROL -> "TooLittlePricingControl"
        BAD_EXPERIENCE -> "BadExperience"
        NO_LONGER_HAVE_CAR -> "NoLongerHaveCar"
        OTHER -> "Other"
    }
}
