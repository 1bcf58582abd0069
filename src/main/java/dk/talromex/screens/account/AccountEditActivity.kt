/*
 * Shows the account settings screen as a scrolling column of tappable rows, each of which only
 * forwards its tap to the view model. The two subscription rows appear only when the screen
 * contents carry them. Closing the account runs through a modal bottom sheet chosen by
 * contents.bottomSheetContent. The sheet either lists the unfinished details that block closing,
 * or asks the user to retype their email before confirming. One remembered sheet state is shared
 * by the sheet composables and a LaunchedEffect that shows or hides the sheet whenever that
 * content changes.
 */
package dk.talromex.screens.account

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.assets.Asset
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's form without the Gradle plugin: the annotation names the real base class, and the
 * activity extends the generated Hilt_ class, which in turn extends ScreenActivity.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class AccountEditActivity :
    Hilt_AccountEditActivity<AccountEditScreenArgs, AccountEditScreenContents, AccountEditViewModel>() {
    /**
     * Resolved lazily through Hilt's view model factory and kept for the activity's lifetime, so
     * it survives configuration changes.
     */
    override val viewModel: AccountEditViewModel by viewModels()
    /**
     * Gives the arguments type as a Class value at runtime, because the base class's type
     * parameter is erased.
     */
    override val argsClass: Class<AccountEditScreenArgs> = AccountEditScreenArgs::class.java

    /**
     * Renders nothing when the content is null, otherwise one of two sheets. Every close path,
     * whether the top bar, a dismiss gesture or a button, reports to
     * viewModel.onBottomSheetClosed, so the view model decides what content comes next.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: AccountEditScreenContents.BottomSheetContent?) {
        // Remembered across recompositions so that both sheet branches and the LaunchedEffect
        // below act on the same state. Skipping the partial state means show() goes straight to
        // fully expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        if (bottomSheetContent != null)
            when (bottomSheetContent) {
                is AccountEditScreenContents.BottomSheetContent.CannotCloseAccount -> {
                    // An informational sheet only: its OK button just closes it, exactly like the
                    // top bar's close action.
                    ScreenModalBottomSheet(
                        onBottomSheetClosed = viewModel::onBottomSheetClosed,
                        sheetState = modalBottomSheetState,
                        topContent = {
                            ScreenModalBottomSheetTopBar(
                                onBottomSheetClosed = viewModel::onBottomSheetClosed,
                                sheetState = modalBottomSheetState,
                                title = L10n.Settings.CloseAccount.UnfinishedBottomSheet.title,
                            )
                        },
                        bodyContent = {
                            val unfinishedDetails = bottomSheetContent.unfinishedDetails
                            TextCell(
                                L10n.Settings.CloseAccount.UnfinishedBottomSheet.description(
                                    L10n.App.name,
                                )
                            )
                            val detailStyle = ParagraphStyle(
                                textIndent = TextIndent(restLine = 14.sp),
                            )
                            val spacingStyle = ParagraphStyle(
                                lineHeight = 4.sp,
                            )
                            // Numbered list of the unfinished details, separated by narrow line breaks
                            TextCell(buildAnnotatedString {
                                // Each item is followed by a 4 sp line-height paragraph, and one
                                // more comes first, giving narrow gaps. For example, details ["a",
                                // "b"] build spacer, "1. a", spacer, "2. b", spacer. Wrapped lines
                                // of a detail are indented by 14 sp through restLine.
                                withStyle(spacingStyle) { append('\n') }
                                unfinishedDetails.forEachIndexed { index, detail ->
                                    withStyle(detailStyle) { append("${index + 1}. $detail") }
                                    withStyle(spacingStyle) { append('\n') }
                                }
                            })
                            TextCell(L10n.Settings.CloseAccount.UnfinishedBottomSheet.request)
                            Cell(
                                style = Cell.Style.Regular(),
                                content = {
                                    SecondaryMediumButton(
                                        onClick = { viewModel.onBottomSheetClosed() },
                                        text = L10n.Shared.ok,
                                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                },
                            )
                        },
                    )
                }
                is AccountEditScreenContents.BottomSheetContent.ConfirmCloseAccount -> {
                    // The red confirm button is enabled only while the typed text equals email
                    // exactly, using case-sensitive String equality. It starts disabled, because
                    // emailRepeat starts empty and is held by remember inside this sheet's body.
                    // On click, the sheet is closed before the confirmation is reported.
                    ScreenModalBottomSheet(
                        onBottomSheetClosed = viewModel::onBottomSheetClosed,
                        sheetState = modalBottomSheetState,
                        topContent = {
                            ScreenModalBottomSheetTopBar(
                                onBottomSheetClosed = viewModel::onBottomSheetClosed,
                                sheetState = modalBottomSheetState,
                                title = L10n.Settings.CloseAccount.ConfirmationBottomSheet.title,
                            )
                        },
                        bodyContent = {
                            val email = bottomSheetContent.email

                            var emailRepeat by remember { mutableStateOf("") }

                            InputCell(
                                supportingText = {
                                    TextLine(
                                        value = emailRepeat,
                                        onValueChange = { newEmailRepeat ->
                                            emailRepeat = newEmailRepeat
                                        },
                                        placeholder = { Text(L10n.Settings.CloseAccount.ConfirmationBottomSheet.placeholder) },
                                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                    )
                                }
                            )
                            Cell(
                                style = Cell.Style.Regular(),
                                content = {
                                    PrimaryMediumButton(
                                        onClick = {
                                            viewModel.onBottomSheetClosed()
                                            viewModel.onCloseAccountConfirmed()
                                        },
                                        text = L10n.Settings.CloseAccount.ConfirmationBottomSheet.action,
                                        modifier = Modifier.fillMaxWidth(),
                                        enabled = email == emailRepeat,
                                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
                                    )
                                },
                            )
                        },
                    )
                }
            }

        // Keyed on the content, so the effect restarts on every change. A non-null value animates
        // the shared state open, and null animates it closed. Both calls suspend until their
        // animation ends or is cancelled by the next change.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else modalBottomSheetState.hide()
        }
    }

    /**
     * The scaffold's content lambda runs with a state that carries contents, so the rows below can
     * read contents directly.
     */
    @Composable
    override fun ScreenView(isScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The same state drives the column's verticalScroll and is handed to the top bar, so the
        // bar sees how far the column has scrolled.
        val scrollState: ScrollState = rememberScrollState()
        // imePadding adds the on-screen keyboard's inset as padding while the keyboard is open.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    scrollState = scrollState,
                    title = {},
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back
                        )
                    },
                )
            },
        ) { innerPaddingModifier: PaddingValues,
            screenStateWithContents: ScreenState.ScreenStateWithContents<AccountEditScreenContents> ->
            val contents = screenStateWithContents.contents

            // The scaffold padding is applied before verticalScroll, so the scrolling area itself
            // is inset and content cannot slide under the top bar. The background fills the full
            // size, padding included.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                // The profile, email, password and notification rows are always shown, with fixed
                // localized titles.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onEditProfileClicked() },
                    leadingContent = { Icon(Assets.Account.account) },
                    content = { Title(L10n.Settings.profile) },
                )
                // Shown only when the account has this entry. Its title comes from the object
                // itself, and the tap passes the whole object to the view model.
                contents.accountEdit.subscription?.let { subscription ->
                    Cell(
                        style = Cell.Style.Standalone(),
                        onClick = { viewModel.onTitledDestinationClicked(subscription) },
                        leadingContent = { Icon(Assets.Account.subscription) },
                        content = { Title(subscription.title) },
                    )
                }
                // Handled just like the subscription row, through the same
                // onTitledDestinationClicked, with only the icon differing.
                contents.accountEdit.keylessSubscription?.let { keylessSubscription ->
                    Cell(
                        style = Cell.Style.Standalone(),
                        onClick = { viewModel.onTitledDestinationClicked(keylessSubscription) },
                        leadingContent = { Icon(Assets.Account.keyless) },
                        content = { Title(keylessSubscription.title) },
                    )
                }
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onEmailClicked() },
                    leadingContent = { Icon(Assets.Account.envelope) },
                    content = { Title(L10n.Settings.email) },
                )
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onPasswordClicked() },
                    leadingContent = { Icon(Assets.Account.privacyPolicy) },
                    content = { Title(L10n.Settings.password) },
                )
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onNotificationPreferencesClicked() },
                    leadingContent = { Icon(Assets.Account.rideAlerts) },
                    content = { Title(L10n.Settings.notificationPreferences) },
                )
                // Extra space sets the destructive close-account row apart from the regular
                // settings.
                Spacer(Modifier.height(SpacingTokens.spacing5))
                // Only notifies the view model. This screen shows a close-account sheet solely
                // when contents.bottomSheetContent becomes non-null.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onCloseAccountClicked() },
                    leadingContent = { Icon(Assets.Account.trash) },
                    content = { Title(L10n.Settings.CloseAccount.title) },
                )
            }
            // Placed outside the scrolling column, so the sheet is not part of the scrolled
            // content. It recomposes with each new contents, and null takes the hide path.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    /**
     * Leading icon of a settings row, tinted like the other account icons.
     */
    @Composable
    private fun Icon(asset: Asset) {
        // The description is null, so accessibility services skip the icon and rely on the row's
        // title text.
        Image(
            painter = painterResource(asset.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
        )
    }
}
