/*
 * Keeps the state of a screen that shows dates and times in a chosen formatting size and locale,
 * with a bottom sheet for picking either value. Click handlers open the matching sheet,
 * preselected with the current value. Change handlers store the new value, and closing clears the
 * sheet. Each handler launches in viewModelScope and calls updateExistingContentsIfNeeded with a
 * checker, which returns false when nothing would change, and a producer, which copies the
 * existing contents with one field replaced.
 */
package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShowcaseDateTimesViewModel @Inject constructor() :
    ScreenViewModel<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<ShowcaseDateTimesScreenContents> at runtime, which type erasure would otherwise
     * drop, so Jackson can work with the state type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<ShowcaseDateTimesScreenContents>>() {}

    /**
     * The screen starts with contents present, no bottom sheet open, SMALL formatting and ENGLISH
     * locale.
     */
    override fun createInitialState(): ScreenState<ShowcaseDateTimesScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            contents = ShowcaseDateTimesScreenContents(
                bottomSheetContent = null,
                formattingSize = FormattingSize.SMALL,
                locale = DateAndTimeLocale.ENGLISH
            )
        )

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Closing when no sheet is open makes the checker return false, so no update is
            // requested.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { existingContents -> existingContents.bottomSheetContent != null },
                newContentsProducer = { existingContents -> existingContents.copy(bottomSheetContent = null) }
            )
        }
    }

    fun onFormattingSizeChanged(newSelectedFormattingSize: FormattingSize) {
        viewModelScope.launch {
            // Only the formatting size changes here; bottomSheetContent is copied as it was, so
            // the open sheet is not closed by this handler.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { existingContents -> newSelectedFormattingSize != existingContents.formattingSize },
                newContentsProducer = { existingContents ->
                    existingContents.copy(
                        formattingSize = newSelectedFormattingSize
                    )
                }
            )
        }
    }

    fun onFormattingSizeClicked() {
        // The sheet is preselected from the snapshot's formattingSize, while the checker compares
        // against the contents current at update time.
        viewModelScope.launchWithStateSnapshotRequireContents { existingContents ->
            val newBottomSheetContent =
                ShowcaseDateTimesScreenContents.BottomSheetContent.FormattingSizeSelection(
                    selectedFormattingSize = existingContents.contents.formattingSize
                )

            updateExistingContentsIfNeeded(
                updateNeededChecker = { newBottomSheetContent != it.bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = newBottomSheetContent) }
            )
        }
    }

    fun onLocaleChanged(newSelectedLocale: DateAndTimeLocale) {
        viewModelScope.launch {
            // Choosing the locale that is already stored, such as ENGLISH while ENGLISH is set,
            // makes the checker false.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { existingContents -> newSelectedLocale != existingContents.locale },
                newContentsProducer = { existing -> existing.copy(locale = newSelectedLocale) }
            )
        }
    }

    fun onLocaleClicked() {
        // Same flow as onFormattingSizeClicked, but the sheet is preselected with the current
        // locale.
        viewModelScope.launchWithStateSnapshotRequireContents { existingContents ->
            val newBottomSheetContent =
                ShowcaseDateTimesScreenContents.BottomSheetContent.LocaleSelection(
                    selectedLocale = existingContents.contents.locale
                )

            updateExistingContentsIfNeeded(
                updateNeededChecker = { newBottomSheetContent != it.bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = newBottomSheetContent) }
            )
        }
    }
}
