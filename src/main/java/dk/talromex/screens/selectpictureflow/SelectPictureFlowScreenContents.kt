/*
 * Holds the picture flow screen's state: the current stage, the path of the picture being worked
 * on and an optional bottom sheet. Jackson annotations fix the JSON names of the stages and sheet
 * variants.
 */
package dk.talromex.screens.selectpictureflow

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.screens.ScreenContents

data class SelectPictureFlowScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val currentPictureFilePath: String?,
    val stage: Stage
): ScreenContents {
  enum class Stage {
    /**
     * Each JsonProperty sets the constant's JSON name, so Reduce is written and read as "reduce".
     */
    @JsonProperty("crop")
    Crop,

    @JsonProperty("permission_request")
    PermissionRequest,

    @JsonProperty("permission_requested")
    PermissionRequested,

    @JsonProperty("reduce")
    Reduce,

    @JsonProperty("select_action")
    SelectAction,

    @JsonProperty("select_picture")
    SelectPicture,

    @JsonProperty("take_picture")
    TakePicture
  }

  /**
   * Jackson writes a "type" field holding the subtype name, such as "action_chooser", and uses it
   * to pick the class when reading.
   */
  @JsonTypeInfo(
      include = JsonTypeInfo.As.PROPERTY,
      property = "type",
      use = JsonTypeInfo.Id.NAME
  )
  sealed interface BottomSheetContent {
    @JsonTypeName("action_chooser")
    data class ActionChooser(
        val actions: List<PictureAction>
    ): BottomSheetContent
  }
}
