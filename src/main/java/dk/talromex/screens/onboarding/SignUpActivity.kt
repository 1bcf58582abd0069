/*
 * Builds the sign-up screen as a Compose UI. Every view reads a SignUpScreenContents snapshot and
 * passes user actions to SignUpViewModel instead of changing that state itself. ScreenView hands a
 * single scroll state to the top bar, the bottom bar and the form content, so all three track the
 * same scroll position. Country choice goes through a modal bottom sheet: the sheet is shown
 * whenever a non-null BottomSheetContent arrives. Picking an item reports the sheet as closed and
 * then sends the chosen country key. The legal text opens a small menu whose entries start web
 * view screens for the terms and privacy URLs.
 */
package dk.talromex.screens.onboarding

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

/**
 * Screen activity for sign-up, parameterised by its argument, contents and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class SignUpActivity : Hilt_SignUpActivity<SignUpScreenArgs, SignUpScreenContents, SignUpViewModel>() {
    /**
     * The base class reads this to know the screen's argument type.
     */
    override val argsClass: Class<SignUpScreenArgs> = SignUpScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily and keeps it across configuration
     * changes.
     */
    override val viewModel: SignUpViewModel by viewModels()

    /**
     * A single scroll state and a single loading flag are created here and shared with the bar and
     * content composables, so they stay consistent across recompositions.
     */
    @Composable
    override fun ScreenView(isActive: Boolean, lockUserScroll: (lock: Boolean) -> Unit) {
        val coroutineScope = rememberCoroutineScope()
        // True only while a submit click is being handled; the bottom bar swaps the button label
        // for a spinner while it is set.
        val loading = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        // imePadding lifts the scaffold content above the on-screen keyboard so focused fields
        // stay reachable.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                SignUpTopBar(scrollState, this@SignUpActivity)(this, screenState)
            },
            bottomBar = { screenStateWithContents ->
                SignUpBottomBar(scrollState, coroutineScope, this@SignUpActivity, loading)(this, screenStateWithContents)
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            SignUpFormContent(scrollState, this@SignUpActivity)(this, innerPaddingModifier, screenStateWithContents)
        }
    }

    // The last exposed field finishes the form, all others move on to the next field
    internal fun SignUpScreenContents.FormInputField.getImeAction(
        exposedFormInputFields: List<SignUpScreenContents.FormInputField>
    ): ImeAction = if (exposedFormInputFields.last() == this) ImeAction.Done else ImeAction.Next

    /**
     * Shows the bottom sheet described by content; passing null shows nothing.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(content: SignUpScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes the sheet open straight to full height with no half-open
        // step.
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        content?.let {
            // Country selection is the only case handled, so any other BottomSheetContent subtype
            // renders no sheet.
            when (content) {
                is SignUpScreenContents.BottomSheetContent.CountrySelection -> {
                    // The choice list is rebuilt only when the countries list changes, not on
                    // every recomposition.
                    val items = remember(content.countries) {
                        content.countries.map {
                            SingleChoiceItem(null, it.name, null, true)
                        }
                    }
                    // -1 when no country matches the selected key
                    val selectedIndex = content.countries
                        .indexOfFirst { it.key == content.countryKey }
                    // The chosen position indexes back into content.countries, so the items must
                    // stay in the same order as that list. The sheet is reported closed before the
                    // new country key is sent.
                    SingleChoiceItemsScreenModalBottomSheet(
                        sheetState = bottomSheetState,
                        title = content.bottomSheetTitle,
                        choices = items,
                        selectedPosition = selectedIndex,
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        selectedPositionListener = { index ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onCountryKeyChanged(
                            countryKey = content.countries[index].key
                        )
                    })
                }
            }
        }

        // Keyed on content, this effect runs again each time new sheet content arrives and
        // animates the sheet open. A null content does nothing here.
        LaunchedEffect(content, bottomSheetState) {
            if (content != null) {
                bottomSheetState.show()
            }
        }
    }

    /**
     * Shows the selected country as a clickable row; clicks go to the view model, which handles
     * opening the selection sheet.
     */
    @Composable
    fun CountryView(contents: SignUpScreenContents) {
        // If countryKey matches no entry in userSignup.countries, the row shows no name rather
        // than failing.
        val countryName = contents.userSignup
            .countries
            .find { it.key == contents.countryKey }
            ?.name
            .orEmpty()

        Cell(
            style = Cell.Style.Regular(),
            content = {
                Title(
                    text = L10n.Signup.Country.title(L10n.App.name),
                    modifier = Modifier.padding(bottom = SpacingTokens.spacing1)
                )
                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(TalroMexTheme.shapes.default)
                        .border(TalroMexTheme.borders.interactive, TalroMexTheme.shapes.default)
                        .clickableSingle { viewModel.onCountryClicked() }
                        .padding(MediumButtonTokens.paddingValues),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = countryName,
                        style = TalroMexTheme.typography.bodyM
                    )

                    Image(
                        painter = painterResource(id = Assets.Component.InputCell.arrow.drawableResId),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
                    )
                }
            },
        )
    }

    /**
     * Email input with its supporting content. When contents.emailError is set, a red notice
     * appears under the field.
     */
    @Composable
    fun EmailView(contents: SignUpScreenContents) {
        InputCell(
            title = L10n.Signup.Email.title,
            supportingText = {
                with(EmailViewInputCell(contents, this@SignUpActivity)) { invoke() }
            },
        )

        contents.emailError?.let { errorMessage ->
            NoticeCell(
                title = errorMessage,
                highlightColor = NoticeCell.HighlightColor.RED
            )
        }
    }

    /**
     * Same layout as EmailView, driven by the first-name input cell and firstNameError.
     */
    @Composable
    fun FirstNameView(contents: SignUpScreenContents) {
        InputCell(
            title = L10n.Signup.FirstName.title,
            supportingText = {
                with(FirstNameViewInputCell(contents, this@SignUpActivity)) { invoke() }
            },
        )

        contents.firstNameError?.let { errorMessage ->
            NoticeCell(
                title = errorMessage,
                highlightColor = NoticeCell.HighlightColor.RED
            )
        }
    }

    /**
     * Same layout as EmailView, driven by the last-name input cell and lastNameError.
     */
    @Composable
    fun LastNameView(contents: SignUpScreenContents) {
        InputCell(
            title = L10n.Signup.LastName.title,
            supportingText = {
                with(LastNameViewInputCell(contents, this@SignUpActivity)) { invoke() }
            },
        )

        contents.lastNameError?.let { errorMessage ->
            NoticeCell(
                title = errorMessage,
                highlightColor = NoticeCell.HighlightColor.RED
            )
        }
    }

    /**
     * Tapping anywhere on the legal text opens a menu with the two links. The text itself holds no
     * per-word click targets.
     */
    @Composable
    fun LegalView(contents: SignUpScreenContents) {
        // Local UI state only: it resets when LegalView leaves composition and is never sent to
        // the view model.
        var showLegalLinks by remember { mutableStateOf(false) }

        val legal = L10n.Signup.Legal
        val privacyPolicyText = legal.privacyPolicy
        val termsAndConditionsText = legal.termsAndConditions
        // The body embeds both link texts, which the underline step below finds again by searching
        // the string.
        val annotatedString = legal.body(
            privacyPolicy = privacyPolicyText,
            termsAndConditions = termsAndConditionsText
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = { showLegalLinks = true },
                content = {
                    Text(
                        // Underlines the link texts within the legal body
                        text = buildAnnotatedString {
                            append(annotatedString)
                            // indexOf finds only the first occurrence of each link text. For
                            // example, if the body is "Accept Terms and Privacy" and linkText is
                            // "Terms", start is 7 and the range 7 until 12 is underlined, with the
                            // end exclusive.
                            listOf(privacyPolicyText, termsAndConditionsText).forEach { linkText ->
                                val start = annotatedString.indexOf(linkText)
                                // A link text missing from the body gives -1, and the styling is
                                // skipped instead of adding a span at an invalid range.
                                if (start >= 0) {
                                    addStyle(
                                        SpanStyle(textDecoration = TextDecoration.Underline),
                                        start,
                                        start + linkText.length
                                    )
                                }
                            }
                        },
                        style = TalroMexTheme.typography.bodyS,
                        lineHeight = 18.sp,
                    )
                }
            )

            // Aligning this box to the bottom start of the legal cell anchors the menu there. The
            // offset shifts it right by spacing4 and up by spacing3, since negative y moves it
            // upward.
            Box(modifier = Modifier.align(Alignment.BottomStart)) {
                DropdownMenu(
                    expanded = showLegalLinks,
                    onDismissRequest = { showLegalLinks = false },
                    offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3)
                ) {
                    // Closes the menu before navigating, so it is already dismissed when the user
                    // returns. It then opens the general terms URL from userSignup in a web view
                    // screen.
                    DropdownMenuItem(
                        text = {
                            Text(text = termsAndConditionsText)
                        },
                        onClick = {
                            showLegalLinks = false
                            navigate(
                                ScreenNavigation.Start(
                                    SimpleTalroMexWebViewScreenArgs("", contents.userSignup.generalTermsUrl)
                                )
                            )
                        }
                    )

                    // Same flow as the terms entry, but it opens userSignup.privacyPolicyUrl.
                    DropdownMenuItem(
                        text = {
                            Text(text = privacyPolicyText)
                        },
                        onClick = {
                            showLegalLinks = false
                            navigate(
                                ScreenNavigation.Start(
                                    SimpleTalroMexWebViewScreenArgs("", contents.userSignup.privacyPolicyUrl)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Password input followed by a show/hide toggle and an optional red error notice.
     */
    @Composable
    fun PasswordView(contents: SignUpScreenContents) {
        // Zero bottom padding keeps the visibility toggle cell directly under the password field.
        InputCell(
            title = L10n.Signup.Password.title,
            bottomPadding = 0.dp,
            supportingText = {
                with(PasswordViewInputCell(contents, this@SignUpActivity)) { invoke() }
            },
        )

        // Each tap sends the inverse of the current showPassword to the view model. The label
        // updates only when new contents come back from it.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onShowPasswordChanged(!contents.showPassword) },
            content = {
                PasswordVisibilityLabel(contents)(this)
            }
        )

        // The error notice sits below the toggle, so it appears after both the field and the
        // visibility label.
        contents.passwordError?.let { errorMessage ->
            NoticeCell(
                title = errorMessage,
                highlightColor = NoticeCell.HighlightColor.RED
            )
        }
    }
}
