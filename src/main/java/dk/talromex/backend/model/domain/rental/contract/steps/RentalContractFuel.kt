package dk.talromex.backend.model.domain.rental.contract.steps

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * Each property is annotated on both getter and constructor parameter, so the snake_case JSON
 * names apply when writing and reading. Only level, photoUrl, initialLevel and footerText may be
 * null or absent.
 */
data class RentalContractFuel(
    @get:JsonProperty("explanation")
    @param:JsonProperty("explanation")
    val explanation: String,
    @get:JsonProperty("level")
    @param:JsonProperty("level")
    val level: Int?,
    @get:JsonProperty("step")
    @param:JsonProperty("step")
    val step: Int,
    @get:JsonProperty("menu_actions")
    @param:JsonProperty("menu_actions")
    val menuActions: RentalContractMenuActions,
    @get:JsonProperty("photo_url")
    @param:JsonProperty("photo_url")
    val photoUrl: Url?,
    @get:JsonProperty("require_photo")
    @param:JsonProperty("require_photo")
    val requirePhoto: Boolean,
    @get:JsonProperty("section_title")
    @param:JsonProperty("section_title")
    val sectionTitle: String,
    @get:JsonProperty("title")
    @param:JsonProperty("title")
    val title: String,
    @get:JsonProperty("initial_level")
    @param:JsonProperty("initial_level")
    val initialLevel: Int? = null,
    @get:JsonProperty("footer_text")
    @param:JsonProperty("footer_text")
    val footerText: String? = null
)
