/*
 * Models the owner's delivery settings screen of a rental ad as Jackson-mapped data classes with
 * one snake_case key per property, used both for reading and for writing. enabled holds the
 * current switch state. instructions.value carries the owner's text, and the other sections are
 * fixed display texts and dialogs. Only the new delivery announcement and the feedback prompt may
 * be absent; every other section is required.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The owner's delivery settings screen for a rental ad: whether delivery is on, the texts around
 * it and the delivery instructions the owner writes.
 */
data class RentalAdEditDelivery(
    @JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
    @JsonProperty("how_it_works") @get:JsonProperty("how_it_works") val howItWorks: HowItWorks,
    @JsonProperty("new_delivery_announcement") @get:JsonProperty("new_delivery_announcement") val newDeliveryAnnouncement: NewDeliveryAnnouncement?,
    @JsonProperty("feedback") @get:JsonProperty("feedback") val feedback: Feedback?,
    @JsonProperty("disable_dialog") @get:JsonProperty("disable_dialog") val disableDialog: DisableDialog,
    @JsonProperty("instructions") @get:JsonProperty("instructions") val instructions: Instructions,
    @JsonProperty("illustration") @get:JsonProperty("illustration") val illustration: Illustration,
) {
    /**
     * bodyParagraphs is a plain list of strings, shown in the order received.
     */
    data class HowItWorks(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("body_paragraphs") @get:JsonProperty("body_paragraphs") val bodyParagraphs: List<String>,
    )

    /**
     * Nullable in the parent, so the screen must work without it; actionTitle is the button text.
     */
    data class NewDeliveryAnnouncement(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
    )

    /**
     * A prompt with its own call to action and a nested dialog for writing the feedback.
     */
    data class Feedback(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
        @JsonProperty("dialog") @get:JsonProperty("dialog") val dialog: Dialog,
    ) {
        /**
         * Same three fields as DisableDialog but a separate type, so a change to one does not
         * reach the other.
         */
        data class Dialog(
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("placeholder") @get:JsonProperty("placeholder") val placeholder: String,
            @JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
        )
    }

    /**
     * The dialog for turning delivery off; placeholder is the hint text for its input.
     */
    data class DisableDialog(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("placeholder") @get:JsonProperty("placeholder") val placeholder: String,
        @JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
    )

    /**
     * value is the owner's current instructions and placeholder is the hint for the input; both
     * are required strings.
     */
    data class Instructions(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("body") @get:JsonProperty("body") val body: String,
        @JsonProperty("value") @get:JsonProperty("value") val value: String,
        @JsonProperty("placeholder") @get:JsonProperty("placeholder") val placeholder: String,
    )

    /**
     * Only a title and body; no image reference is modelled here.
     */
    data class Illustration(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("body") @get:JsonProperty("body") val body: String,
    )
}
