package dk.talromex.backend.model.domain.rental

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * Model of a rental ad damage detail
 */
data class RentalAdDamageDetail(
  /**
   * The damage description
   */
  @JsonProperty("description")
  val description: String?,
  /**
   * The damage pictures
   */
  @JsonProperty("pictures")
  val pictures: List<Picture>) {

  /**
   * Model of a damage picture
   */
  data class Picture(
    /**
     * The picture id
     */
    @JsonProperty("id")
    val pictureId: Long,
    /**
     * The picture date & time
     */
    @JsonProperty("date_time")
    val dateTime: BackendDateTime,
    /**
     * The picture url
     */
    @JsonProperty("url")
    val url: Url
  )

}
