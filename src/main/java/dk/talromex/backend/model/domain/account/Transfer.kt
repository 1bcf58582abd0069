/*
 * Holds a Money amount with three text fields, each bound to one JSON key on both its constructor
 * parameter and its getter, so Jackson reads and writes matching names.
 */
package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

data class Transfer(
    @JsonProperty("amount")
    @get:JsonProperty("amount")
    val amount: Money,
    @JsonProperty("description")
    @get:JsonProperty("description")
    val description: String,
    @JsonProperty("identifier")
    @get:JsonProperty("identifier")
    val identifier: String,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String,
)
