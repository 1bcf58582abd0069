/*
 * Names the start and finish contract phases, which Jackson writes and reads as the same lowercase
 * text as their pathString.
 */
package dk.talromex.backend.model.domain.rental.contract

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalContractPhase(val pathString: String) {

    @JsonProperty("start")
    START("start"),

    @JsonProperty("finish")
    FINISH("finish")
}
