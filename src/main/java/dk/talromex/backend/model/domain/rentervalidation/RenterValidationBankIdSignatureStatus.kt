/*
 * Models the possible states of a renter-validation BankID signature as a closed set of types that
 * Jackson reads and writes by name. The JSON property "state" picks the subtype. Only Rejected
 * carries data: a list of reasons, each picked in turn by its own "type" property. Two reasons
 * also add a numeric limit, so a rejection can report both what failed and the threshold that was
 * applied.
 */
package dk.talromex.backend.model.domain.rentervalidation

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "state", use = JsonTypeInfo.Id.NAME)
sealed class RenterValidationBankIdSignatureStatus {

    @JsonTypeName("expired")
    object Expired : RenterValidationBankIdSignatureStatus()

    @JsonTypeName("extra_validation_required")
    object ExtraValidationRequired : RenterValidationBankIdSignatureStatus()

    @JsonTypeName("rejected")
    data class Rejected(
        @param:JsonProperty("reasons") @get:JsonProperty("reasons") val reasons: List<Reason>
    ) : RenterValidationBankIdSignatureStatus() {

        /**
         * The reason's discriminator sits in the same JSON object as its fields. For example,
         * {"type":"too_young","min_age":18} pairs with TooYoung(minAge = 18), and
         * {"type":"credit_issue"} pairs with CreditIssue.
         */
        @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
        sealed class Reason {

            @JsonTypeName("credit_issue")
            object CreditIssue : Reason()

            @JsonTypeName("drivers_license_expired")
            object DriversLicenseExpired : Reason()

            @JsonTypeName("drivers_license_issue_date")
            data class DriversLicenseIssueDate(
                @param:JsonProperty("minimum_rental_license_years")
                @get:JsonProperty("minimum_rental_license_years")
                val minimumRentalLicenseYears: Int
            ) : Reason()

            @JsonTypeName("drivers_license_insufficient_classification")
            object DriversLicenseInsufficientClassification : Reason()

            @JsonTypeName("too_young")
            data class TooYoung(
                @param:JsonProperty("min_age") @get:JsonProperty("min_age") val minAge: Int
            ) : Reason()
        }
    }

    @JsonTypeName("retry_later")
    object RetryLater : RenterValidationBankIdSignatureStatus()

    @JsonTypeName("success")
    object Success : RenterValidationBankIdSignatureStatus()
}
