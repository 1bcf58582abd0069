package dk.talromex.screens_mvp.internal.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenState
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
        // Seeds defaults only when there are no contents yet, so contents already in state are
        // kept.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                ShowcaseDateTimesScreenContents(
                    formattingSize = FormattingSize.SMALL,
                    locale = DateAndTimeLocale.ENGLISH
                )
            )
        }
    }

    fun onFormattingSizeClicked() {
        // The choices follow enum declaration order, so a picked index maps back through
        // values()[index] and the current value through its ordinal.
        singleChoiceStringsBottomSheetPage.go(
            title = "Formatting size",
            choices = FormattingSize.values().toList().map { it.presentationString },
            selectedIndex = (state.requireContents()).formattingSize.ordinal,
            onChoiceSelected = { index: Int ->
                updateExistingContentsIfNeeded(
                    needsUpdate = {
                        index != it.formattingSize.ordinal
                    },
                    updateContents = {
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
            choices = DateAndTimeLocale.values().toList().map {
                // Each locale's display name is in that locale's own language and is capitalized
                // by that locale's rules.
                StringUtils.capitalize(it.javaLocale.displayName, it.javaLocale)
            },
            selectedIndex = (DateAndTimeLocale.values()).indexOf((state.requireContents()).locale),
            onChoiceSelected = { index: Int ->
                updateExistingContentsIfNeeded(
                    needsUpdate = {
                        index != (DateAndTimeLocale.values()).indexOf(it.locale)
                    },
                    updateContents = {
                        it.copy(
                            locale = DateAndTimeLocale.values()[index]
                        )
                    }
                )
            }
        )
    }
}
