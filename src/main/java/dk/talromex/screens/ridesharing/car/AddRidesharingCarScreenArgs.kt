/*
 * Describes how the add-car screen is opened: to create a car, or to edit the car with carId.
 * Jackson tells the two apart by a "kind" property, "creation" or "edition".
 */
package dk.talromex.screens.ridesharing.car

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.screens.ScreenArgs

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "kind"
)
sealed class AddRidesharingCarScreenArgs : ScreenArgs {
    @JsonTypeName("creation")
    object Creation : AddRidesharingCarScreenArgs()

    @JsonTypeName("edition")
    data class Edition(val carId: Long) : AddRidesharingCarScreenArgs()
}
