/*
 * Immutable state of the stream screen: the message stream, the typed input, busy and scroll
 * flags, and an optional bottom sheet. The bottom sheet is a sealed interface, so a paragraph list
 * and a report are its only kinds, and null means no sheet is shown.
 */
package dk.talromex.screens.stream

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class StreamScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val enablePictureUpload: Boolean,
    val inputMessage: String,
    val messageStream: MessageStream,
    val pictureUploadInProgress: Boolean,
    val scrollToBottom: Boolean,
    val userInputInProgress: Boolean
) : ScreenContents {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        val bottomSheetTitle: String

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val bottomSheetActionTitle: String,
            override val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>
        ) : BottomSheetContent

        @JsonTypeName("report")
        data class Report(
            val bottomSheetActionTitle: String,
            override val bottomSheetTitle: String,
            val placeholder: String
        ) : BottomSheetContent
    }
}
