/*
 * Models a waiting step in the rental contract flow, bound to snake_case JSON on both parameters
 * and getters. It reports a description, an integer progress and a done flag, names the next step,
 * and may carry an error or a confirmation dialog, both nullable.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * The JSON key is poll_interval, but the Kotlin name pollIntervalInMillis states the millisecond
 * unit; nothing here checks the range of that value or of progress.
 */
data class RentalContractWait(
    @param:JsonProperty("confirmation_dialog") @get:JsonProperty("confirmation_dialog")
    val confirmationDialog: ConfirmationDialog?,
    @param:JsonProperty("description") @get:JsonProperty("description")
    val description: String,
    @param:JsonProperty("done") @get:JsonProperty("done")
    val done: Boolean,
    @param:JsonProperty("error") @get:JsonProperty("error")
    val error: Error?,
    @param:JsonProperty("next_step") @get:JsonProperty("next_step")
    val nextStep: RentalContractStep,
    @param:JsonProperty("poll_interval") @get:JsonProperty("poll_interval")
    val pollIntervalInMillis: Long,
    @param:JsonProperty("progress") @get:JsonProperty("progress")
    val progress: Int,
) {
    /**
     * Error text paired with a caption for its button; both fields are required.
     */
    data class Error(
        @param:JsonProperty("button_caption") @get:JsonProperty("button_caption")
        val buttonCaption: String,
        @param:JsonProperty("text") @get:JsonProperty("text")
        val text: String,
    )

    /**
     * Dialog texts: a title, a description, and captions for the back and next actions.
     */
    data class ConfirmationDialog(
        @param:JsonProperty("back_cta") @get:JsonProperty("back_cta")
        val backCta: String,
        @param:JsonProperty("description") @get:JsonProperty("description")
        val description: String,
        @param:JsonProperty("next_cta") @get:JsonProperty("next_cta")
        val nextCta: String,
        @param:JsonProperty("title") @get:JsonProperty("title")
        val title: String,
    )
}
