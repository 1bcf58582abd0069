/*
 * Renders the account hub in Compose. ScreenView wraps everything in a scaffold with a closing top
 * bar and passes the view model's current contents to two places: AccountView, which draws the
 * list of cells, and HelpBottomSheet, which draws the optional help sheet. Cell taps go to view
 * model callbacks. The only local state is the logout dialog flag, which AccountView remembers
 * itself. The help sheet's visibility follows contents.bottomSheetContent: the view model sets or
 * clears that value, and a LaunchedEffect drives the sheet state to match.
 */
package dk.talromex.screens_mvvm.account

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.images.AsyncImage
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.account.AccountScreenContents
import dk.talromex.screens.account.AccountViewModel
import dk.talromex.screens.account.InviteFriendsCellIcon
import dk.talromex.screens.account.InternalFeaturesCellIcon
import dk.talromex.screens.account.InternalFeaturesCellTitle
import dk.talromex.screens.account.HelpCellIcon
import dk.talromex.screens.account.HelpCellTitle
import dk.talromex.screens.account.AboutCellIcon
import dk.talromex.screens.account.AboutCellTitle
import dk.talromex.screens.account.SwitchModeCellIcon
import dk.talromex.screens.account.AppVersionText
import dk.talromex.screens.account.LogoutConfirmationTitle
import dk.talromex.screens.account.AccountCellIcon
import dk.talromex.screens.account.AccountCellTitle
import dk.talromex.screens.account.accountTopAppBarTitle
import dk.talromex.screens.account.paymentsIcon
import dk.talromex.screens.account.paymentsTitle
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account hub: profile, settings, earnings, renter approval, invite friends, help, about,
 * internal features, mode switch and logout. It shows the contents of
 * [dk.talromex.screens.account.AccountViewModel], the hub's registered view model.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class AccountActivity : Hilt_AccountActivity<AccountScreenArgs, AccountScreenContents, AccountViewModel>() {

    /**
     * Supplies the runtime class of the AccountScreenArgs type parameter. Generic type arguments
     * are erased at runtime, so the Class object has to be given explicitly.
     */
    override val argsClass = AccountScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model lazily on first access and returns the same
     * instance across configuration changes.
     */
    override val viewModel: AccountViewModel by viewModels()

    /**
     * Builds the whole screen. The list and the help sheet both read the same contents object from
     * the scaffold's state, so they recompose together whenever new contents are published.
     */
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar and AccountView, so scrolling the content
        // drives the bar's divider.
        val scrollState = rememberScrollState()
        // The content lambda receives padding values that account for the top bar, plus a state
        // object carrying the current contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = accountTopAppBarTitle,
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            AccountView(
                innerPaddingModifier = innerPaddingModifier,
                contents = screenStateWithContents.contents,
                scrollState = scrollState,
            )
            // Called on every pass, also without a sheet, so an open sheet is hidden when the
            // contents drop it.
            HelpBottomSheet(screenStateWithContents.contents.bottomSheetContent)
        }
    }

    /**
     * Draws the hub's cells in a fixed order. Three rows are conditional: the approval notice,
     * internal features and the mode switch. Everything below the spacer, the version text and the
     * logout button, is always present.
     */
    @Composable
    private fun AccountView(
        innerPaddingModifier: PaddingValues,
        contents: AccountScreenContents,
        scrollState: ScrollState,
    ) {
        // Read once per composition. The profile, invite and mode-switch cells all take their data
        // from this user object.
        val user = contents.accountDetails.user
        // Uses plain remember rather than rememberSaveable, so an open logout dialog is lost when
        // the activity is recreated, for example on rotation.
        var showLogoutConfirmationDialog by remember { mutableStateOf(false) }
        // Order matters here. Background comes before padding so the colour also fills the padded
        // area. Padding comes before verticalScroll so the scrolling region sits inside the
        // scaffold's insets instead of under the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // The user's own profile: avatar and name.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onProfileClicked() },
                leadingContent = {
                    val pictureUrl = user.pictureUrl
                    val avatarModifier = Modifier.size(48.dp).clip(CircleShape)
                    if (pictureUrl != null) {
                        // With a picture URL, the avatar is loaded remotely into the same 48 dp
                        // circular clip.
                        AsyncImage(imageUrl = pictureUrl, contentDescription = user.fullName, modifier = avatarModifier)
                    } else {
                        // Without a URL, a bundled round avatar is shown instead. Both branches
                        // use the full name as the content description.
                        Image(painterResource(Assets.Avatar.Rounded.w48.drawableResId), user.fullName, avatarModifier)
                    }
                },
                content = { Title(text = user.fullName) },
            )
            // Shown only while the server reports something about the renter approval.
            user.approvalNotice?.let { approvalNotice ->
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onRenterApprovalClicked() },
                    content = {
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.YELLOW,
                            title = approvalNotice.title,
                            body = approvalNotice.subtitle,
                        )
                    },
                )
            }
            // The account cell's icon and title are prebuilt composable contents, so only the
            // click handler is defined here.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onAccountClicked() },
                leadingContent = AccountCellIcon.content,
                content = AccountCellTitle.content,
            )
            // Taps forward to onEarningsClicked. This cell takes its leading content and title
            // from paymentsIcon and paymentsTitle directly.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onEarningsClicked() },
                leadingContent = paymentsIcon,
                content = paymentsTitle,
            )
            // The title text comes from the user's details, not from a fixed localized string, so
            // it can change with what the server returns.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onInviteFriendsClicked() },
                leadingContent = InviteFriendsCellIcon.content,
                content = { Title(text = user.inviteFriendPromotionText) },
            )
            // Taps only notify the view model. The help sheet appears once the contents carry a
            // Help bottomSheetContent.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onHelpClicked() },
                leadingContent = HelpCellIcon.content,
                content = HelpCellTitle.content,
            )
            // Taps forward to onAboutClicked.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onAboutClicked() },
                leadingContent = AboutCellIcon.content,
                content = AboutCellTitle.content,
            )
            // Controlled by the contents flag, not by the user object, so it can be turned on or
            // off independently of the account data.
            if (contents.showInternalFeatures) {
                // Taps forward to onInternalFeaturesClicked.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onInternalFeaturesClicked() },
                    leadingContent = InternalFeaturesCellIcon.content,
                    content = InternalFeaturesCellTitle.content,
                )
            }
            // The mode switch is offered only to users who see ridesharing; it names the mode the
            // tap switches to (no stored mode counts as ridesharing).
            if (user.showRidesharing) {
                // The label is recomputed from contents.mode on each composition, so it flips as
                // soon as the view model publishes the new mode.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { viewModel.onSwitchModeClicked() },
                    leadingContent = SwitchModeCellIcon.content,
                    content = {
                        Title(
                            text = when (contents.mode) {
                                // For example, a user currently in RENTAL sees a label offering to
                                // switch to ridesharing.
                                UserTabsMode.RENTAL -> L10n.Account.switchMode(L10n.Account.Mode.ridesharing)
                                // Because this when is used as an expression it must be
                                // exhaustive, so RENTAL, RIDESHARING and null together cover every
                                // possible mode value.
                                UserTabsMode.RIDESHARING, null -> L10n.Account.switchMode(L10n.Account.Mode.rental)
                            }
                        )
                    },
                )
            }
            // Separates the navigation cells from the version text and the logout button.
            Spacer(Modifier.height(SpacingTokens.spacing5))
            Cell(
                style = Cell.Style.Regular(),
                content = AppVersionText.content,
            )
            // This button never logs out directly. It only sets the flag that shows the
            // confirmation dialog below.
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    SecondaryMediumButton(
                        onClick = { showLogoutConfirmationDialog = true },
                        text = L10n.Account.logoutTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        }

        // Logging out only after a confirmation; SessionManager then returns to the splash screen.
        if (showLogoutConfirmationDialog) {
            // Dismissing the dialog (outside tap or back) and pressing cancel both just clear the
            // flag. Confirm clears the flag first, so the dialog closes before onLogoutClicked
            // runs.
            AlertDialog(
                onDismissRequest = { showLogoutConfirmationDialog = false },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = {
                            showLogoutConfirmationDialog = false
                            viewModel.onLogoutClicked()
                        },
                        text = L10n.Profile.ConfirmLogout.buttonTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { showLogoutConfirmationDialog = false },
                        text = L10n.Shared.cancel,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = LogoutConfirmationTitle.content,
            )
        }
    }

    /**
     * Called on every composition, with or without content. With skipPartiallyExpanded set, the
     * sheet opens straight to full expansion with no half-open stop.
     */
    @Composable
    private fun HelpBottomSheet(bottomSheetContent: AccountScreenContents.BottomSheetContent?) {
        // Remembered outside the null check, so the effect below can animate the sheet closed.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Read here during composition because CompositionLocal values cannot be read inside the
        // non-composable onClick lambdas below.
        val actionManager = LocalActionManager.current
        // Coroutines launched in this scope are cancelled if this composable leaves the
        // composition, so a pending action does not outlive the screen.
        val coroutineScope = rememberCoroutineScope()
        // Inside the Help branch, bottomSheetContent is smart-cast, which is what makes its help
        // list reachable.
        when (bottomSheetContent) {
            is AccountScreenContents.BottomSheetContent.Help -> {
                // Both the sheet and its top bar receive onBottomSheetClosed, so a swipe or a tap
                // on the bar's close control reports the same closing to the view model.
                ScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = modalBottomSheetState,
                    topContent = {
                        ScreenModalBottomSheetTopBar(
                            onBottomSheetClosed = viewModel::onBottomSheetClosed,
                            sheetState = modalBottomSheetState,
                            title = L10n.Account.help,
                        )
                    },
                    bodyContent = {
                        // Each help entry carries a server action (call, FAQ, chat ...), handled
                        // by the screen's action manager after the sheet is closed.
                        bottomSheetContent.help.forEach { help ->
                            Cell(
                                style = Cell.Style.Standalone(),
                                onClick = {
                                    viewModel.onBottomSheetClosed()
                                    coroutineScope.launch { actionManager.onAction(help.action) }
                                },
                                content = { Title(text = help.title) },
                            )
                        }
                    },
                )
            }
            // With no content, nothing is composed, but modalBottomSheetState stays remembered for
            // the effect below.
            null -> Unit
        }

        // The effect is keyed on the content value, so each change restarts it and cancels any
        // running animation. For example, going from Help to null cancels a show still in progress
        // and starts a hide.
        LaunchedEffect(bottomSheetContent) {
            // Any non-null content opens the sheet. Help is the only content type drawn above.
            if (bottomSheetContent != null) {
                // show() suspends until the expand animation finishes or the effect is cancelled.
                modalBottomSheetState.show()
            } else {
                // hide() runs when the view model clears the content, for example after a help
                // entry was tapped, and animates the remembered state to hidden.
                modalBottomSheetState.hide()
            }
        }
    }
}
