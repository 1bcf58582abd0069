package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The main screen's view model of the older MVVM generation (its generated factory is
 * MainViewModel_Factory). Written in its plainest form with the members its callers use: the
 * rentals tab switches to the search tab through it.
 */
@HiltViewModel
class MainViewModel @Inject constructor() : FullScreenScreenViewModel<MainScreenArgs, MainScreenContents>() {

    fun onOpenSearchRentalClicked() {
        updateExistingContentsIfNeeded(
            { contents -> contents.selectedUserTab !is UserTabs.Tab.SearchRentalTab && contents.userTabs.tabs.any { it is UserTabs.Tab.SearchRentalTab } },
            { contents -> contents.copy(selectedUserTab = contents.userTabs.tabs.first { it is UserTabs.Tab.SearchRentalTab }) },
        )
    }
}
