/*
 * Draws the sign-up form as a vertically scrolling column inside a scaffold's padding, and leaves
 * the field, legal and bottom sheet views to the activity. The caller owns the scroll state, so
 * the scroll position survives recomposition of this content. Fields are drawn in the iteration
 * order of the contents' exposed field collection. The bottom sheet is drawn after the column and
 * outside it.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n


import androidx.compose.foundation.layout.BoxScope

internal class SignUpFormContent(
    private val scrollState: ScrollState,
    private val activity: SignUpActivity
) {
    @Composable
    @Suppress("ComposableNaming")
    @OptIn(ExperimentalLayoutApi::class)
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        contents: ScreenState.ScreenStateWithContents<SignUpScreenContents>
    ) {
        val screenContents = contents.contents
        // The padding modifiers come before verticalScroll, so the padding stays fixed around the
        // scrolling area instead of scrolling with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .then(
                    if (WindowInsets.isImeVisible) {
                        // While the keyboard is shown, only the top inner padding is kept and the keyboard inset is applied instead
                        val topPadding =
                            Modifier.padding(top = innerPaddingModifier.calculateTopPadding())
                        // imePadding adds the keyboard inset as bottom space, so the lower form
                        // fields can still be scrolled into view above the keyboard.
                        topPadding.imePadding()
                    } else {
                        Modifier.padding(innerPaddingModifier)
                    }
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(L10n.Signup.title)
            // When email is not one of the editable fields, the address is still shown as a
            // read-only text cell above the inputs.
            if (screenContents.exposedFormInputFields.contains(SignUpScreenContents.FormInputField.EMAIL).not()) {
                TextCell(L10n.Signup.asEmail(screenContents.email))
            }
            // Each of the five field kinds maps to its own activity view, so exposing a field both
            // shows it and sets its position in the form.
            screenContents.exposedFormInputFields.forEach { field ->
                when (field) {
                    SignUpScreenContents.FormInputField.EMAIL -> activity.EmailView(screenContents)
                    SignUpScreenContents.FormInputField.PASSWORD -> activity.PasswordView(screenContents)
                    SignUpScreenContents.FormInputField.FIRST_NAME -> activity.FirstNameView(screenContents)
                    SignUpScreenContents.FormInputField.LAST_NAME -> activity.LastNameView(screenContents)
                    SignUpScreenContents.FormInputField.COUNTRY -> activity.CountryView(screenContents)
                }
            }
            // Legal content always comes after every input field, and the spacer leaves extra room
            // below it at the end of the scroll.
            activity.LegalView(screenContents)
            Spacer(Modifier.height(SpacingTokens.spacing5))
        }
        // Called outside the Column, so the sheet is not part of the scrolled or padded content.
        activity.BottomSheet(screenContents.bottomSheetContent)
    }
}
