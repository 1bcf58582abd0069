/*
 * Drives a showcase screen of date and time formatting, whose screen state holds a formatting
 * size, a locale and a bottom sheet slot. onCreate seeds default contents only when the state has
 * no contents yet. Each click handler opens a single-choice bottom sheet of the enum's options
 * with the current one preselected. The picked index is written back through
 * updateExistingContentsIfNeeded only when it differs from the stored value, so picking the
 * current option changes nothing.
 */
package dk.talromex.screens_mvp.internal.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenContents
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import javax.inject.Inject

class ShowcaseDateTimesPresenter @Inject constructor(
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage
) : ScreenPresenter<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents, ShowcaseDateTimesScreenView>() {
    override fun onActionButtonClicked() {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Existing contents are kept rather than reset to SMALL and ENGLISH.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                ShowcaseDateTimesScreenContents(
                    bottomSheetContent = null,
                    formattingSize = FormattingSize.SMALL,
                    locale = DateAndTimeLocale.ENGLISH
                )
            )
        }
    }

    fun onFormattingSizeClicked() {
        // The choices follow FormattingSize.values() order, so a picked index equals the ordinal;
        // for example, index 1 stores values()[1].
        singleChoiceStringsBottomSheetPage.go(
            title = "Formatting size",
            stringChoices = FormattingSize.values().toList().map { it.presentationString },
            selectedPosition = (state.requireContents()).formattingSize.ordinal,
            selectedPositionListener = { index: Int ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = {
                        index != it.formattingSize.ordinal
                    },
                    newContentsProducer = {
                        it.copy(
                            formattingSize = FormattingSize.values()[index]
                        )
                    }
                )
            }
        )
    }

    fun onLocaleClicked() {
        singleChoiceStringsBottomSheetPage.go(
            title = "Locale",
            stringChoices = DateAndTimeLocale.values().toList().map {
                // Each locale's name is written in that locale's own language and capitalized by
                // that locale's rules through the StringUtils extension.
                with(StringUtils) { it.javaLocale.getDisplayName(it.javaLocale).capitalize(it.javaLocale) }
            },
            selectedPosition = (DateAndTimeLocale.values()).indexOf((state.requireContents()).locale),
            selectedPositionListener = { index: Int ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = {
                        index != (DateAndTimeLocale.values()).indexOf(it.locale)
                    },
                    newContentsProducer = {
                        it.copy(
                            locale = DateAndTimeLocale.values()[index]
                        )
                    }
                )
            }
        )
    }
}
