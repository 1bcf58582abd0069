/*
 * Describes what a bottom-sheet examples screen shows, through one bottomSheetContent value that
 * may be null. The sealed BottomSheetContent interface lists the sheet variants that value can
 * take. Jackson writes and reads each variant with a "type" property holding its JsonTypeName.
 * Variants with no data are singletons, and so is their title and cancelable.
 */
package dk.talromex.screens.internal.components

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenContents

import java.time.LocalDate

data class ScreenModalBottomSheetExamplesScreenContents(
    val bottomSheetContent: BottomSheetContent?,
) : ScreenContents {

    /**
     * The "type" property carries each subtype's JsonTypeName, so those names are the serialized
     * form and renaming one changes the format.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        /**
         * Every variant supplies title and cancelable; the object variants and TimeIntervalPicker
         * fix them to null and true.
         */
        val title: String?
        val cancelable: Boolean

        @JsonTypeName("basic")
        data class Basic(
            override val cancelable: Boolean,
            override val title: String?,
        ) : BottomSheetContent

        @JsonTypeName("minimal")
        data object Minimal : BottomSheetContent {
            override val title: String? = null
            override val cancelable: Boolean = true
        }

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            override val cancelable: Boolean,
            override val title: String?,
            val paragraphs: List<Paragraph>,
            val actionText: String?,
        ) : BottomSheetContent

        @JsonTypeName("single_choice_items")
        data class SingleChoiceItems(
            override val cancelable: Boolean,
            override val title: String?,
            val choices: List<SingleChoiceItem>,
            val selectedPosition: Int,
        ) : BottomSheetContent

        @JsonTypeName("edit_text")
        data object EditText : BottomSheetContent {
            override val title: String? = null
            override val cancelable: Boolean = true
        }

        @JsonTypeName("time_picker")
        data object TimePicker : BottomSheetContent {
            override val title: String? = null
            override val cancelable: Boolean = true
        }

        @JsonTypeName("date_picker")
        data object DatePicker : BottomSheetContent {
            override val title: String? = null
            override val cancelable: Boolean = true
        }

        @JsonTypeName("time_interval_picker")
        data class TimeIntervalPicker(
            val fromDate: LocalDate,
            val toDate: LocalDate,
        ) : BottomSheetContent {
            /**
             * Declared in the body, title is left out of the data class's equals, hashCode, copy
             * and toString, which use only fromDate and toDate; it starts null and the private
             * setter lets only this class change it.
             */
            override var title: String? = null
                private set
            override val cancelable: Boolean = true
        }
    }
}
