/*
 * Defines the contents of a screen driven by an API model, together with the per-screen `State`
 * that is serialized to and from JSON through Jackson. `State` holds the short-lived UI situation,
 * such as uploads in progress, dialogs, bottom sheets, focus and scroll requests, next to the
 * server key values. Polymorphic parts (`ScrollTo`, `BottomSheetContent`) carry a "type"
 * discriminator so Jackson can pick the concrete class when reading.
 */
package dk.talromex.screens.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

/**
 * The type parameter lets each implementation expose `model` as its concrete `ApiScreenModel`
 * subtype instead of the bare interface.
 */
interface ApiScreenContents<Model: ApiScreenModel<*>>: ScreenContents {
    val model: Model

    data class State (
        @JsonProperty("active_file_upload") val activeFileUpload: ActiveFileUpload?,
        @JsonProperty("active_picture_upload") val activePictureUpload: ActivePictureUpload?,
        @JsonProperty("confirm_dialog") val confirmDialog: Action.ConfirmDialog?,
        @JsonProperty("bottom_sheet_content") val bottomSheetContent: BottomSheetContent?,
        @JsonProperty("focus_identifier") val focusIdentifier: String?,
        @JsonProperty("loading_more") val loadingMore: Boolean,
        @JsonProperty("scroll_to") val scrollTo: ScrollTo?,
        @JsonProperty("server_values") val serverKeyValues: ApiScreenServerKeyValues,
        @JsonProperty("update_value_action") val updateValueAction: Action.UpdateValue?
    ) {
        companion object {
            /**
             * Builds a state with no upload, dialog, sheet, focus, scroll or pending update, and
             * `loadingMore` false; only the server values carry over, and a fresh empty
             * `ApiScreenServerKeyValues` is used when none is passed.
             */
            fun newInstance(
                serverKeyValues: ApiScreenServerKeyValues = ApiScreenServerKeyValues()
            ): State =
                State(
                    activeFileUpload = null,
                    activePictureUpload = null,
                    confirmDialog = null,
                    bottomSheetContent = null,
                    focusIdentifier = null,
                    loadingMore = false,
                    scrollTo = null,
                    serverKeyValues = serverKeyValues,
                    updateValueAction = null
                )
        }

        /**
         * With NAME ids stored as a property, `Section("intro")` becomes
         * {"type":"section","identifier":"intro"} and `Top` becomes {"type":"top"}.
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
        sealed interface ScrollTo {
            @JsonTypeName("section")
            data class Section(@JsonProperty("identifier") val identifier: String) : ScrollTo
            @JsonTypeName("top")
            data object Top : ScrollTo
        }

        /**
         * Unlike picture uploads, `filePath` may be null here.
         */
        data class ActiveFileUpload(
            @JsonProperty("endpoint_path") val endpointPath: String,
            @JsonProperty("file_path") val filePath: String?,
            @JsonProperty("file_types") val fileTypes: List<Action.UploadFile.FileType>,
            @JsonProperty("server_key") val serverKey: String,
            @JsonProperty("stage")  val stage: Stage
        ) {
            enum class Stage {
                @JsonProperty("launch") Launch,
                @JsonProperty("uploading") Uploading
            }
        }

        data class ActivePictureUpload(
            @JsonProperty("endpoint_path") val endpointPath: String,
            @JsonProperty("picture_file_path") val pictureFilePath: String,
            @JsonProperty("server_key") val serverKey: String,
            @JsonProperty("source") val source: Source,
            @JsonProperty("stage") val stage: Stage
        ) {
            enum class Source {
                @JsonProperty("camera") Camera,
                @JsonProperty("library") Library
            }
            enum class Stage {
                @JsonProperty("launch") Launch,
                @JsonProperty("permission_request") PermissionRequest,
                @JsonProperty("permission_requested") PermissionRequested,
                @JsonProperty("uploading") Uploading
            }
        }
    }

    /**
     * Every variant must supply `title`; `ParagraphItems` is written and read under the "type"
     * value "paragraph_items".
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
    sealed interface BottomSheetContent {
        val title: String

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            override val title: String
        ) : BottomSheetContent
    }
}
