/*
 * Renders a phone-number verification screen in Compose and routes every user action back to
 * VerifyPhoneNumberViewModel. Each composable reads from the screen state's contents, so the view
 * model decides what is shown and this code only reports events. These events are typed digits,
 * autofilled numbers, a tap on the calling-code picker, a sheet dismissal, a chosen code and the
 * bottom action button. The country-code bottom sheet appears whenever contents.bottomSheetContent
 * is non-null and hides when it returns to null. The bottom button's enabled state comes from
 * VerifyPhoneNumberScreenLogic.canProceed.
 */
package dk.talromex.screens.users.phone

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.autofill
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenContents.BottomSheetContent
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names ScreenActivity as the real superclass, and Hilt generates
 * Hilt_VerifyPhoneNumberActivity between them. The three type arguments bind this screen's args,
 * contents and view model types into that base.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class VerifyPhoneNumberActivity : Hilt_VerifyPhoneNumberActivity<
    VerifyPhoneNumberScreenArgs,
    VerifyPhoneNumberScreenContents,
    VerifyPhoneNumberViewModel,
    >() {

    /**
     * The viewModels() delegate resolves the view model lazily on first access and scopes it to
     * this activity, so its state survives configuration changes.
     */
    override val viewModel: VerifyPhoneNumberViewModel by viewModels()
    /**
     * Generic type arguments are erased at runtime, so the args type is also handed over as an
     * explicit Class object.
     */
    override val argsClass: Class<VerifyPhoneNumberScreenArgs> = VerifyPhoneNumberScreenArgs::class.java

    @Composable
    override fun ScreenView(enabled: Boolean, lockUserScroll: (Boolean) -> Unit) {

        // The same scroll state goes to TopAppBar and to the content Column's verticalScroll, so
        // the app bar sees the content's scroll position.
        val scrollState = rememberScrollState()

        // navigationBarsPadding followed by imePadding keeps the fixed bottom button above both
        // the system navigation bar and the on-screen keyboard. The button's enabled flag uses
        // with(VerifyPhoneNumberScreenLogic) because canProceed is an extension on the screen
        // state declared inside that object.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    {},
                    scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.PhoneNumber.actionTitle,
                    enabled = with(VerifyPhoneNumberScreenLogic) { screenStateWithContents.canProceed },
                    onClick = viewModel::onActionButtonClicked,
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->

            val contents = screenStateWithContents.contents
            // Background comes before padding so it also fills the scaffold's inner padding.
            // verticalScroll is applied last, so the scrolling content sits inside that padding.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                SectionTitle({})
                // The explanation string is built at runtime with the app name inserted.
                TextCell(text = L10n.PhoneNumber.explanation(L10n.App.name))

                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
                ) {
                    // The picker row keeps at least 90 dp so short codes do not collapse it.
                    // clickableSingle sends taps to onCountryCodeClicked, and the sheet below is
                    // driven by the resulting contents.
                    Cell(
                        Cell.Style.Regular(),
                        content = {
                            Title(
                                text = L10n.PhoneNumber.Input.title,
                                modifier = Modifier.padding(bottom = SpacingTokens.spacing1),
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
                            ) {
                                // Country calling code picker
                                Row(
                                    modifier = Modifier
                                        .defaultMinSize(minWidth = 90.dp)
                                        .clip(TalroMexTheme.shapes.default)
                                        .border(
                                            border = TalroMexTheme.borders.interactive,
                                            shape = TalroMexTheme.shapes.default,
                                        )
                                        .clickableSingle(onClick = viewModel::onCountryCodeClicked)
                                        .padding(MediumButtonTokens.paddingValues),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // With no calling code set yet, orEmpty shows a blank label
                                    // instead of the text "null".
                                    Text(
                                        text = contents.userVerifyPhone.mobileCallingCode.orEmpty(),
                                        style = TalroMexTheme.typography.bodyM,
                                    )
                                    // The arrow only marks the row as a picker, so it carries no
                                    // content description; the row itself is the tap target.
                                    Image(
                                        painter = painterResource(Assets.Component.InputCell.arrow.drawableResId),
                                        contentDescription = null,
                                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                                    )
                                }
                                // weight(1f) gives the input all the width left after the picker.
                                // A phone number supplied by autofill goes to the same
                                // onPhoneNumberChanged handler as typed input, so both paths
                                // update state identically. In the supporting text, the Done IME
                                // action clears focus, which dismisses the keyboard.
                                InputCell(
                                    Modifier
                                        .weight(1.0F)
                                        .autofill(listOf(AutofillType.PhoneNumber)) {
                                            viewModel.onPhoneNumberChanged(it)
                                        },
                                    0.dp,
                                    0.dp,
                                    0.dp,
                                    supportingText = {
                                        val focusManager = LocalFocusManager.current
                                        val keyboardActions = KeyboardActions(onDone = {
                                            focusManager.clearFocus()
                                        })
                                        TextLine(
                                            value = contents.userVerifyPhone.mobile.orEmpty(),
                                            onValueChange = viewModel::onPhoneNumberChanged,
                                            keyboardOptions = KeyboardOptions(
                                                keyboardType = KeyboardType.Phone,
                                                imeAction = ImeAction.Done,
                                            ),
                                            keyboardActions = keyboardActions,
                                        )
                                    },
                                )
                            }
                        },
                    )
                }

                // The red notice is composed only while phoneNumberError is non-null.
                contents.phoneNumberError?.also {
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.RED,
                        body = it,
                    )
                }
            }

            // The sheet is composed outside the scrolled Column and on every recomposition, even
            // when its content is null, so its LaunchedEffect can run the hide when the content
            // clears.
            BottomSheet(content = contents.bottomSheetContent)
        }
    }

    /**
     * Null content means no sheet. CountryCodeSelection carries the code list, the current
     * selection and the title.
     */
    @Composable
    fun BottomSheet(content: BottomSheetContent?) {
        // The state is remembered before the null check, so the show and hide calls always act on
        // the same instance. skipPartiallyExpanded makes show() open the sheet fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        if (content != null) {
            when (content) {
                is BottomSheetContent.CountryCodeSelection -> {
                    // Keyed on countryCodes, so the choice list is rebuilt only when the codes
                    // list changes, not on every recomposition. The items keep the order of
                    // countryCodes.
                    val items = remember(content.countryCodes) {
                        content.countryCodes.map { SingleChoiceItem(null, it, null, true) }
                    }
                    // indexOf returns -1 when the selected code is not in the list; for example,
                    // codes ["+45", "+46"] with "+47" selected marks no row. The listener closes
                    // the sheet before reporting the pick, and the index maps straight back into
                    // countryCodes because the items keep the same order.
                    SingleChoiceItemsScreenModalBottomSheet(
                        onBottomSheetClosed = viewModel::onBottomSheetClosed,
                        sheetState = sheetState,
                        title = content.bottomSheetTitle,
                        choices = items,
                        selectedPosition = content.countryCodes.indexOf(content.selectedCountryCode),
                        selectedPositionListener = {
                            viewModel.onBottomSheetClosed()
                            viewModel.onCountryCodeSelected(content.countryCodes[it])
                        },
                    )
                }
            }
        }

        // Show or hide the sheet whenever its content changes
        LaunchedEffect(content) {
            // The effect restarts whenever content changes. That cancels an unfinished show or
            // hide animation and runs the one matching the new content.
            if (content != null) {
                sheetState.show()
            } else {
                // A null content triggers hide() on the remembered state.
                sheetState.hide()
            }
        }
    }
}
