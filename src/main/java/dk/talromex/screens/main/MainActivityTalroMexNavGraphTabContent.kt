/*
 * Draws the screen for one user tab by matching the stored tab to its concrete kind. Each branch
 * gets that tab's view model from the activity's tabSubscreenViewModels, passing screen args built
 * from the tab's own data, then gives it to the matching view along with a lambda bound to the
 * activity. Most tabs build a fresh avatar action around the activity and apply it to the lambda's
 * receiver; the communication and your-car tabs instead return an actions object. Communication,
 * leasing and list-car views also get the activity's locale provider, session manager and consent
 * manager.
 */
package dk.talromex.screens.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import dk.talromex.backend.model.domain.users.UserTabs

/**
 * Nav graph destination content that shows the screen belonging to the given user tab.
 */
internal class MainActivityTalroMexNavGraphTabContent(
    private val tab: UserTabs.Tab,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // Binding the property to a local lets each branch use the smart-cast subtype, so fields
        // such as url, name or rentalAdId can be read.
        when (val tab = tab) {
            is UserTabs.Tab.CommunicationTab -> {
                // The communication tab is the only one whose args are built from the tab's url.
                val viewModel: CommunicationTabViewModel = mainActivity.tabSubscreenViewModels(CommunicationTabScreenArgs(tab.url))
                CommunicationTabView(
                    { CommunicationTabActions(mainActivity) },
                    mainActivity.localeProvider,
                    mainActivity.sessionManager,
                    mainActivity.userConsentManager,
                    viewModel
                )
            }
            is UserTabs.Tab.InboxTab -> {
                val viewModel: InboxTabViewModel = mainActivity.tabSubscreenViewModels(InboxTabScreenArgs(tab.name))
                InboxTabView(
                    { InboxTabAvatarAction(mainActivity)(this) },
                    viewModel
                )
            }
            is UserTabs.Tab.LeasingTab -> {
                // Leasing args carry no tab data, so every leasing tab gets the same args object;
                // the list-car, search-rental and search-ridesharing tabs work the same way.
                val viewModel: LeasingTabViewModel = mainActivity.tabSubscreenViewModels(LeasingTabScreenArgs)
                LeasingTabView(
                    { LeasingTabAvatarAction(mainActivity)(this) },
                    mainActivity.localeProvider,
                    mainActivity.sessionManager,
                    mainActivity.userConsentManager,
                    viewModel
                )
            }
            is UserTabs.Tab.ListCarTab -> {
                val viewModel: ListYourCarTabViewModel = mainActivity.tabSubscreenViewModels(ListYourCarTabScreenArgs)
                ListYourCarTabView(
                    { ListYourCarTabAvatarAction(mainActivity)(this) },
                    mainActivity.localeProvider,
                    mainActivity.sessionManager,
                    mainActivity.userConsentManager,
                    viewModel
                )
            }
            is UserTabs.Tab.OfferRideTab -> {
                val viewModel: OfferRideTabViewModel = mainActivity.tabSubscreenViewModels(OfferRideTabScreenArgs(tab.name))
                OfferRideTabView(
                    { OfferRideTabAvatarAction(mainActivity)(this) },
                    viewModel
                )
            }
            is UserTabs.Tab.RentalsTab -> {
                val viewModel: RentalsTabViewModel = mainActivity.tabSubscreenViewModels(RentalsTabScreenArgs(tab.name))
                // This line runs on each recomposition of this branch, so the main view model is
                // handed over again every time the rentals tab redraws, not only when it is first
                // shown.
                viewModel.setMainViewModel(mainActivity.viewModel)
                RentalsTabView(
                    { RentalsTabAvatarAction(mainActivity)(this) },
                    viewModel
                )
            }
            is UserTabs.Tab.RidesTab -> {
                val viewModel: RidesTabViewModel = mainActivity.tabSubscreenViewModels(RidesTabScreenArgs(tab.name))
                RidesTabView(
                    { RidesTabAvatarAction(mainActivity)(this) },
                    viewModel
                )
            }
            is UserTabs.Tab.SearchRentalTab -> {
                val viewModel: SearchRentalTabViewModel = mainActivity.tabSubscreenViewModels(SearchRentalTabScreenArgs)
                SearchRentalTabView(
                    { SearchRentalTabAvatarAction(mainActivity)(this) },
                    viewModel
                )
            }
            is UserTabs.Tab.SearchRidesharingTab -> {
                val viewModel: SearchRidesharingTabViewModel = mainActivity.tabSubscreenViewModels(SearchRidesharingTabScreenArgs)
                SearchRidesharingTabView(
                    { SearchRidesharingTabAvatarAction(mainActivity)(this) },
                    viewModel
                )
            }
            is UserTabs.Tab.YourCarTab -> {
                // This tab's args are built from the rental ad id rather than from the tab name.
                val viewModel: YourCarTabViewModel = mainActivity.tabSubscreenViewModels(YourCarTabScreenArgs(tab.rentalAdId))
                YourCarTabView(
                    { YourCarTabActions(mainActivity) },
                    viewModel
                )
            }
            is UserTabs.Tab.YourCarsTab -> {
                val viewModel: YourCarsTabViewModel = mainActivity.tabSubscreenViewModels(YourCarsTabScreenArgs(tab.name))
                YourCarsTabView(
                    { YourCarsTabAvatarAction(mainActivity)(this) },
                    viewModel
                )
            }
        }
    }
}
