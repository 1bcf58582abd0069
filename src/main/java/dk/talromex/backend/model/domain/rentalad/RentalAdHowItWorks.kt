/*
 * Holds an ordered list of steps, read from and written to JSON by Jackson under snake_case names
 * on both the constructor parameters and the getters.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Steps of a rental ad's "How it works" section.
 */
data class RentalAdHowItWorks(
  @JsonProperty("steps")
  @get:JsonProperty("steps")
  val steps: List<Step>,
) {

  /**
   * The image_url value maps to a Ktor Url rather than a plain String.
   */
  data class Step(
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String,
    @JsonProperty("body")
    @get:JsonProperty("body")
    val body: String,
    @JsonProperty("image_url")
    @get:JsonProperty("image_url")
    val imageUrl: Url,
  )
}
