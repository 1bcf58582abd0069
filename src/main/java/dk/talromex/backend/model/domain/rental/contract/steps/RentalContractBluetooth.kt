/*
 * Holds what a Bluetooth step of a rental contract needs: display texts, the car's registration
 * number, menu actions, the step that follows, and details for connecting to the car's device. The
 * connection details are polymorphic and are chosen by a "type" field, with one variant defined
 * here.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

data class RentalContractBluetooth(
    @JsonProperty("action_title") val actionTitle: String,
    @JsonProperty("car_registration_number") val carRegistrationNumber: String,
    @JsonProperty("connection_details") val connectionDetails: ConnectionDetails,
    @JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
    @JsonProperty("next_step") val nextStep: RentalContractStep,
    @JsonProperty("title") val title: String,
) {

    /**
     * Jackson adds and reads a "type" property, and "cloudboxx" is the only name mapped, so any
     * other value fails to deserialize by default.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        include = JsonTypeInfo.As.PROPERTY
    )
    sealed class ConnectionDetails {

        @JsonTypeName("cloudboxx")
        data class CloudBoxxConnectionDetails(
            @JsonProperty("qnr") val qnr: String,
            @JsonProperty("session_key") val sessionKey: String,
            @JsonProperty("token") val sessionToken: String,
            @JsonProperty("valid_until") val validUntil: BackendDateTime
        ) : ConnectionDetails()
    }
}
