/*
 * Backs a showcase screen for dates and times, where the user picks a formatting size and a locale
 * from a single-choice bottom sheet. onCreate seeds the contents once. Each click handler opens
 * the sheet on the current choice and maps the picked position back to an enum constant. The
 * contents are replaced only when that choice changed. The remaining lifecycle overrides only call
 * super.
 */
package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import javax.inject.Inject

class ShowcaseDateTimesPresenter @Inject constructor(
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
) : ScreenPresenter<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents, ShowcaseDateTimesScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Returning when contents already exist keeps earlier choices instead of resetting them to
        // SMALL and ENGLISH on every create.
        if (state is ScreenState.ScreenStateWithContents) return
        state = (
            ScreenState.ScreenStateWithContents.Updated(
                ShowcaseDateTimesScreenContents(
                    bottomSheetContent = null,
                    formattingSize = FormattingSize.SMALL,
                    locale = DateAndTimeLocale.ENGLISH,
                )
            )
        )
    }

    override fun onActionButtonClicked() {
        // Not implemented
    }

    /**
     * Sheet positions equal FormattingSize ordinals because the choices are built from values() in
     * declaration order, so picking position 1 yields FormattingSize.values()[1]. Picking the
     * already selected position fails the checker and leaves the state untouched.
     */
    fun onFormattingSizeClicked() {
        singleChoiceStringsBottomSheetPage.go(
            title = "Formatting size",
            stringChoices = FormattingSize.values().map { it.presentationString },
            selectedPosition = state.requireContents().formattingSize.ordinal,
            selectedPositionListener = { newSelectedPosition ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents -> newSelectedPosition != oldContents.formattingSize.ordinal },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(
                            formattingSize = FormattingSize.values()[newSelectedPosition]
                        )
                    },
                )
            },
        )
    }

    /**
     * Positions here are indexes into DateAndTimeLocale.values(), used both for preselecting the
     * current locale and for mapping the picked position back. Reselecting the same locale
     * produces no update.
     */
    fun onLocaleClicked() {
        singleChoiceStringsBottomSheetPage.go(
            title = "Locale",
            stringChoices = DateAndTimeLocale.values().map {
                // capitalize comes from the StringUtils scope and is given the entry's own Java
                // locale, so each label is capitalized by its own language's rules.
                with(StringUtils) { it.javaLocale.displayName.capitalize(it.javaLocale) }
            },
            selectedPosition = DateAndTimeLocale.values().indexOf(state.requireContents().locale),
            selectedPositionListener = { newSelectedPosition ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents ->
                        newSelectedPosition != DateAndTimeLocale.values().indexOf(
                            oldContents.locale
                        )
                    },
                    newContentsProducer = { oldContents ->
                        oldContents.copy(
                            locale = DateAndTimeLocale.values()[newSelectedPosition]
                        )
                    },
                )
            },
        )
    }

    /**
     * The override only forwards to super, and the suppression silences the check against methods
     * that do nothing.
     */
    @Suppress("NoOpMethods")
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @Suppress("NoOpMethods")
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    @Suppress("NoOpMethods")
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
}
