/*
 * Renders the stream screen's top area: an app bar with title and navigation, an overflow menu, an
 * optional rental card and ride cell, and a divider driven by the list's scroll state. Unlike the
 * bottom bar it accepts any screen state and reads contents as nullable. The title and navigation
 * therefore render before contents exist, while the menu, card and cell appear only once contents
 * are present. Menu choices close the menu first and then call the activity's view model.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class StreamTopBar(
    private val lazyListState: LazyListState,
    private val activity: StreamActivity,
) {
    @Composable
    operator fun invoke(
        scaffold: ColumnScope,
        screenState: ScreenState<StreamScreenContents>,
    ) {
        // A null here is carried through below: the title still receives it, while the menu,
        // rental card and ride cell are skipped.
        val contents = screenState.contentsOrNull()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopAppBar(
                title = { TopAppBarTitleContent(contents)(this) },
                navigationActions = { TopAppBarNavigationContent(activity)(this) },
                actions = {
                    if (contents != null) {
                        // The open flag is remembered inside the contents check, so it is lost and
                        // starts closed again if contents turn null and this branch leaves the
                        // composition.
                        var showDropDownMenu by remember { mutableStateOf(false) }
                        Box(modifier = Modifier.wrapContentSize()) {
                            this@TopAppBar.ImageAction(
                                asset = Assets.Navigation.TopBar.more,
                                contentDescription = L10n.Shared.seeMore,
                                onClick = { showDropDownMenu = true },
                            )

                            // Anchors the menu to the bottom end of the action button
                            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                                // The negative vertical offset of spacing3 moves the menu up, so
                                // it overlaps the button's lower edge instead of starting below
                                // it.
                                DropdownMenu(
                                    expanded = showDropDownMenu,
                                    onDismissRequest = { showDropDownMenu = false },
                                    offset = DpOffset(0.dp, -SpacingTokens.spacing3),
                                ) {
                                    // Each item hides the menu before calling the view model, so
                                    // the menu is already closed even if the handler moves to
                                    // another screen.
                                    DropdownMenuItem(
                                        text = {
                                            Text(text = "View profile")
                                        },
                                        onClick = {
                                            showDropDownMenu = false
                                            activity.viewModel.onActionMoreViewProfileClicked()
                                        },
                                    )

                                    DropdownMenuItem(
                                        text = {
                                            Text(text = "Report")
                                        },
                                        onClick = {
                                            showDropDownMenu = false
                                            activity.viewModel.onActionMoreReportClicked()
                                        },
                                    )
                                }
                            }
                        }
                    }
                },
            )

            // Rental and ride are each optional and can both show, with the rental card above the
            // ride cell.
            contents?.messageStream?.rental?.let {
                activity.RentalCard(it)
            }

            contents?.messageStream?.ride?.let {
                activity.RideCell(it)
            }

            // The divider comes last, so it sits under the cards as well as the app bar.
            DividerOnScrollBottom(lazyListState)
        }
    }
}
