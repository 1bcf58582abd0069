package dk.talromex.screens.internal.datetimes

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize

/**
 * Date and Time showcase screen contents.
 */
data class ShowcaseDateTimesScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val formattingSize: FormattingSize,
    val locale: DateAndTimeLocale
) : ScreenContents {
    /**
     * Bottom sheet contents hierarchy.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        /**
         * Locale selection.
         */
        @JsonTypeName("locale_selection")
        data class LocaleSelection(val selectedLocale: DateAndTimeLocale) : BottomSheetContent

        /**
         * Formatting size selection.
         */
        @JsonTypeName("formatting_size_selection")
        data class FormattingSizeSelection(val selectedFormattingSize: FormattingSize) : BottomSheetContent
    }
}
