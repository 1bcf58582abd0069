/*
 * Holds the condition photo flow screen's state: camera settings, current stage, a step index
 * alongside the step list, an optional bottom sheet and an optional pending photo configuration.
 * Jackson annotations fix the JSON shape of the nested types.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.screens.ScreenContents

data class RentalContractConditionPhotoFlowScreenContents(
  val aspectRatio: AspectRatio,
  val bottomSheetContent: BottomSheetContent?,
  val flashState: FlashState?,
  val lastBlinkTimeStamp: Long,
  val showSwitchCameraButton: Boolean,
  val stepIndex: Int,
  val stage: Stage,
  val steps: List<RentalContractConditionPhotoFlowStep>,
  val takePhotoConfiguration: TakePhotoConfiguration?,
  val useCameraExtensions: Boolean,
) : ScreenContents {
  /**
   * Jackson writes a "type" property holding the subtype's name, so a ParagraphItems sheet
   * serializes with type "paragraph_items" and is read back into that class.
   */
  @JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
  )
  sealed interface BottomSheetContent {
    val bottomSheetTitle: String

    @JsonTypeName("paragraph_items")
    data class ParagraphItems(
      override val bottomSheetTitle: String,
      val paragraphs: List<Paragraph>,
    ) : BottomSheetContent
  }

  /**
   * Each stage is serialized under its snake_case JSON name rather than its constant name, for
   * example TakePictures as "take_pictures".
   */
  enum class Stage {
    @JsonProperty("permission_request")
    PermissionRequest,

    @JsonProperty("permission_requested")
    PermissionRequested,

    @JsonProperty("take_pictures")
    TakePictures,
  }

  /**
   * Both the constructor parameter and the getter carry the JSON name, so reading and writing use
   * the same snake_case keys.
   */
  data class TakePhotoConfiguration(
    @param:JsonProperty("picture_file_path")
    @get:JsonProperty("picture_file_path")
    val pictureFilePath: String,
    @param:JsonProperty("photo_name")
    @get:JsonProperty("photo_name")
    val photoName: RentalContractConditionPhotoName,
  )
}
