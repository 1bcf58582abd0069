/*
 * Shows every option of one rental-ad filter option group as a checkbox list the user can toggle,
 * reset or save. The view model's contents supply the group and the selected option keys. Each
 * recomposition maps these into row items with a checked and an enabled flag. Each row is an
 * inflated checkbox cell, and its toggles go back to the view model's onOptionChanged. The top bar
 * takes its title from the screen args, its reset action calls onReset, and the bottom save button
 * calls onActionButtonClicked.
 */
package dk.talromex.screens.rental.search

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ItemCheckboxCellBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdSearchFilterOptionGroupMoreOptionsActivity :
    Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity<
            RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs,
            RentalAdSearchFilterOptionGroupMoreOptionsScreenContents,
            RentalAdSearchFilterOptionGroupMoreOptionsViewModel
            >() {
    override val viewModel: RentalAdSearchFilterOptionGroupMoreOptionsViewModel by viewModels()
    override val argsClass = RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs::class.java

    @Composable
    private fun RentalAdSearchFilterOptionGroupMoreOptionsItem(
            onOptionChanged: (RentalAdsFilter.OptionGroup.Option, Boolean) -> Unit,
            item: RentalAdSearchFilterOptionGroupMoreOptionsItem,
    ) {
        // The update block runs on every recomposition with a new item, so title, subtitle,
        // checked state, enabled flag and listener are all reapplied from that item each time.
        AndroidViewBinding(ItemCheckboxCellBinding::inflate) {
            root.setTitle(item.option.name)
            root.setSubtitle(item.option.description)
            root.setChecked(item.checked, true)
            root.setEnabled(item.enabled)
            // Only enabled options get a listener, so toggling a disabled cell never reaches the
            // view model.
            if (item.enabled) {
                root.setCheckedChangeListener { checked ->
                    onOptionChanged(item.option, checked)
                }
            } else {
                // Clearing the listener keeps a cell that goes from enabled to disabled from still
                // forwarding toggles through the listener set earlier.
                root.setCheckedChangeListener(null)
            }
        }
    }

    @Composable
    override fun ScreenView(isVisible: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The same list state goes to the top bar and to the LazyColumn, so the top bar can follow
        // the list's scroll position.
        val listState = rememberLazyListState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        TopAppBarTitle(text = viewModel.args.group.name)
                    },
                    lazyListState = listState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    },
                    actions = {
                        TextAction(text = L10n.Filter.Reset.title, onClick = { viewModel.onReset() })
                    }
                )
            },
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Throws IllegalArgumentException if the group carries no allOptions, so this screen
            // needs a group that has its full option list loaded.
            val allOptions = requireNotNull(contents.group.allOptions)
            val selectedOptions = contents.selectedOptions
            // The row items are rebuilt only when allOptions or selectedOptions change. An option
            // counts as checked when its key is in selectedOptions: with selectedOptions holding
            // "a", the option keyed "a" is checked. Only disabled == true disables a row; null and
            // false both leave it enabled.
            val items = remember(allOptions, selectedOptions) {
                allOptions.map { option ->
                    RentalAdSearchFilterOptionGroupMoreOptionsItem(
                        group = contents.group,
                        option = option,
                        checked = contents.selectedOptions.contains(option.key),
                        enabled = option.disabled != true,
                    )
                }
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier),
                state = listState
            ) {
                // Option keys serve as LazyColumn item keys, so they must be unique within the
                // group. A duplicate key makes LazyColumn throw.
                items(items, key = { it.option.key }) {
                    RentalAdSearchFilterOptionGroupMoreOptionsItem(viewModel::onOptionChanged, it)
                }
            }
        }
    }
}
