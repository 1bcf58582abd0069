/*
 * Models a JSON answer with two shapes: Startable names the next contract step and may carry a
 * warning alert with continue and close labels, while Blocked carries only a title and message.
 */
package dk.talromex.backend.model.domain.rental.contract

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Jackson writes the subtype name into a "status" property and reads it back to pick the subclass,
 * so "startable" or "blocked" must be present.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "status",
    include = JsonTypeInfo.As.PROPERTY
)
sealed class RentalContractPost {

    @JsonTypeName("startable")
    data class Startable(
        @JsonProperty("next_step") val nextStep: RentalContractStep,
        @JsonProperty("warning_alert") val warningAlert: WarningAlert?,
    ) : RentalContractPost() {

        /**
         * warningAlert may be null, in which case no alert data is sent.
         */
        data class WarningAlert(
            @JsonProperty("continue_title") val continueTitle: String,
            @JsonProperty("close_title") val closeTitle: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("message") val message: String,
        )
    }

    @JsonTypeName("blocked")
    data class Blocked(
        @JsonProperty("title") val title: String,
        @JsonProperty("message") val message: String
    ) : RentalContractPost()
}
