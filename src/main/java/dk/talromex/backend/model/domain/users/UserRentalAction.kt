/*
 * Reads each button of a rental row from JSON. The type property names the kind and is matched
 * against each subclass's @JsonTypeName before its fields are filled. Every kind carries a title
 * and a color; the other fields depend on the kind, such as a phone number, a URL, a stream id, or
 * a rental id with a contract phase. The class is sealed, so a when over it can cover all seven
 * kinds without an else branch.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import io.ktor.http.Url

/**
 * A button on a rental in the rentals lists; the "type" property selects what it does.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class UserRentalAction {
    /**
     * Every subclass overrides this, so any button's label can be drawn without knowing its kind.
     */
    abstract val title: String
    /**
     * Also required of every subclass. Its value is one of the three colors below.
     */
    abstract val color: Color

    /**
     * Only these three strings map to a color.
     */
    enum class Color {
        @JsonProperty("blue") BLUE,
        @JsonProperty("green") GREEN,
        @JsonProperty("white") WHITE,
    }

    /**
     * Read when type is call. phoneNumber is a plain string and is not checked here.
     */
    @JsonTypeName("call")
    data class Call(
        @JsonProperty("title") @get:JsonProperty("title") override val title: String,
        @JsonProperty("color") @get:JsonProperty("color") override val color: Color,
        @JsonProperty("phone_number") @get:JsonProperty("phone_number") val phoneNumber: String,
    ) : UserRentalAction()

    /**
     * Starts a step of the rental contract (handover at START, return at FINISH).
     */
    @JsonTypeName("contract")
    data class Contract(
        @JsonProperty("title") @get:JsonProperty("title") override val title: String,
        @JsonProperty("color") @get:JsonProperty("color") override val color: Color,
        @JsonProperty("icon") @get:JsonProperty("icon") val icon: Icon?,
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("phase") @get:JsonProperty("phase") val phase: RentalContractPhase,
    ) : UserRentalAction() {
        /**
         * An optional glyph for the contract button. It is null when the JSON has none.
         */
        enum class Icon {
            @JsonProperty("booking") BOOKING,
            @JsonProperty("claim") CLAIM,
            @JsonProperty("handover") HANDOVER,
            @JsonProperty("help") HELP,
            @JsonProperty("info") INFO,
            @JsonProperty("keyless") KEYLESS,
            @JsonProperty("message") MESSAGE,
            @JsonProperty("review") REVIEW,
        }
    }

    /**
     * Has exactly the same fields as Location, so only the type string (edit) tells the two apart.
     */
    @JsonTypeName("edit")
    data class Edit(
        @JsonProperty("title") @get:JsonProperty("title") override val title: String,
        @JsonProperty("color") @get:JsonProperty("color") override val color: Color,
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
    ) : UserRentalAction()

    /**
     * Matches Edit field for field and is chosen only by the type string location.
     */
    @JsonTypeName("location")
    data class Location(
        @JsonProperty("title") @get:JsonProperty("title") override val title: String,
        @JsonProperty("color") @get:JsonProperty("color") override val color: Color,
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
    ) : UserRentalAction()

    /**
     * Points at a stream id, where Edit and Location carry a rental id.
     */
    @JsonTypeName("message")
    data class Message(
        @JsonProperty("title") @get:JsonProperty("title") override val title: String,
        @JsonProperty("color") @get:JsonProperty("color") override val color: Color,
        @JsonProperty("stream_id") @get:JsonProperty("stream_id") val streamId: Long,
    ) : UserRentalAction()

    /**
     * Carries only the shared title and color, with no target.
     */
    @JsonTypeName("search")
    data class Search(
        @JsonProperty("title") @get:JsonProperty("title") override val title: String,
        @JsonProperty("color") @get:JsonProperty("color") override val color: Color,
    ) : UserRentalAction()

    /**
     * url is a Ktor Url built from the JSON string.
     */
    @JsonTypeName("website")
    data class Website(
        @JsonProperty("title") @get:JsonProperty("title") override val title: String,
        @JsonProperty("color") @get:JsonProperty("color") override val color: Color,
        @JsonProperty("url") @get:JsonProperty("url") val url: Url,
    ) : UserRentalAction()
}
