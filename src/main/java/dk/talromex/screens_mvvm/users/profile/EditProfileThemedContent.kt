/*
 * Draws the edit-profile screen in the app theme as a scaffold with a top bar, a scrolling column
 * that hosts a classic Android view, and a save button pinned below it. A nested-scroll connection
 * on the column adds up scroll distance in dp and turns it into the toolbar background's alpha.
 * Both values are shared as state with the top bar. The activity's view model supplies the screen
 * state that feeds the view update, the button's enabled flag and the dialog.
 */
package dk.talromex.screens_mvvm.users.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n

private class EditProfileThemedContent(private val activity: EditProfileActivity) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
            val systemUiController = rememberSystemUiController()
            // Size of one pixel in dp, so multiplying a pixel delta by it gives that delta in dp.
            val pxToDp = with(LocalDensity.current) { 1.toDp() }
            
            val avatarImageHeight = 200.dp
            
            val scrollOffsetY = remember { mutableStateOf(0.dp) }
            
            // Same colour as the background with alpha 0, so the toolbar starts invisible and
            // later only its alpha changes.
            val transparentBackground = TalroMexTheme.colors.backgroundPlain.copy(alpha = 0.0f)
            val toolbarBackgroundColor =
                remember { mutableStateOf(transparentBackground) }
            
            // Fades the toolbar background in as the content scrolls over the avatar image
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                        // consumed.y is negative when content moves up, so subtracting it grows
                        // the offset; at density 3, consuming -30px adds 10dp.
                        scrollOffsetY.value = scrollOffsetY.value - consumed.y * pxToDp
                        // Alpha is the offset over the 200dp image height, clamped: 100dp gives
                        // 0.5, 250dp gives 1, and a negative offset gives 0.
                        toolbarBackgroundColor.value = toolbarBackgroundColor.value.copy(
                            alpha = (scrollOffsetY.value / avatarImageHeight).coerceIn(0f..1f)
                        )
                        // Uses the interface default, which consumes none of the leftover scroll,
                        // so the rest of the scroll chain sees it unchanged.
                        return super.onPostScroll(consumed, available, source)
                    }
                }
            }
            
            // The top bar gets the same state objects, so it recomposes whenever scrolling changes
            // the colour or the offset.
            ScreenScaffold(
                activity.viewModel,
                topBar = {
                    EditProfileTopBarContent(
                        systemUiController,
                        toolbarBackgroundColor,
                        scrollOffsetY,
                        avatarImageHeight,
                        activity
                    )
                }
            ) { _, screenState ->
                
                val screencontents = screenState.contents
                
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .navigationBarsPadding()
                ) {
                    val (buttonBlock, contentBlock) = createRefs()
                    
                    // nestedScroll comes before verticalScroll so the connection acts as the
                    // scrolling column's parent and receives its post-scroll deltas.
                    Column(
                        modifier = Modifier
                            .constrainAs(contentBlock, EditProfileConstraintBlock(buttonBlock))
                            .background(TalroMexTheme.colors.backgroundPlain)
                            .nestedScroll(nestedScrollConnection)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The factory builds the view once; update reapplies the current screen
                        // contents on each recomposition.
                        AndroidView(
                            factory = EditProfileViewFactory(activity),
                            update = EditProfileViewUpdate(activity, screencontents)
                        )
                    }
                    
                    // The button is constrained apart from the content block, so it stays in place
                    // while the column scrolls.
                    FixedButton(
                        text = L10n.Profile.Edit.saveChanges,
                        modifier = Modifier.constrainAs(buttonBlock, EditProfileButtonBlock),
                        onClick = EditProfileSaveClick(activity),
                        enabled = with(EditProfileScreenLogic) { screenState.canProceed }
                    )
                }
                
                // Called on every composition of the scaffold body with the latest contents and
                // the view model.
                activity.RenterApprovalInvalidationDialog(screencontents, activity.viewModel)
            }
        }
    }
}
