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
    /**
     * Picks the screen and view model for the tab's concrete subtype; the when is exhaustive over
     * the Tab subtypes listed here.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // Binding the property to a local val gives each branch the smart-cast subtype, so url,
        // name and rentalAdId can be read directly.
        when (val tab = tab) {
            is UserTabs.Tab.CommunicationTab -> {
                // Only this tab passes its url into the args; the other parameterised tabs pass
                // name or rentalAdId.
                val viewModel: CommunicationTabViewModel = mainActivity.subscreenViewModels(CommunicationTabScreenArgs(tab.url))
                CommunicationTabView(
                    communicationTabContent(mainActivity),
                    mainActivity.localeProvider,
                    mainActivity.sessionManager,
                    mainActivity.userConsentManager,
                    viewModel
                )
            }
            is UserTabs.Tab.InboxTab -> {
                val viewModel: InboxTabViewModel = mainActivity.subscreenViewModels(InboxTabScreenArgs(tab.name))
                InboxTabView(
                    inboxTabContent(mainActivity),
                    viewModel
                )
            }
            is UserTabs.Tab.LeasingTab -> {
                // The args here are a single object carrying no tab fields, so every LeasingTab
                // resolves identical arguments.
                val viewModel: LeasingTabViewModel = mainActivity.subscreenViewModels(LeasingTabScreenArgs)
                LeasingTabView(
                    leasingTabContent(mainActivity),
                    mainActivity.localeProvider,
                    mainActivity.sessionManager,
                    mainActivity.userConsentManager,
                    viewModel
                )
            }
            is UserTabs.Tab.ListCarTab -> {
                val viewModel: ListYourCarTabViewModel = mainActivity.subscreenViewModels(ListYourCarTabScreenArgs)
                ListYourCarTabView(
                    listYourCarTabContent(mainActivity),
                    mainActivity.localeProvider,
                    mainActivity.sessionManager,
                    mainActivity.userConsentManager,
                    viewModel
                )
            }
            is UserTabs.Tab.OfferRideTab -> {
                val viewModel: OfferRideTabViewModel = mainActivity.subscreenViewModels(OfferRideTabScreenArgs(tab.name))
                OfferRideTabView(
                    offerRideTabContent(mainActivity),
                    viewModel
                )
            }
            is UserTabs.Tab.RentalsTab -> {
                val viewModel: RentalsTabViewModel = mainActivity.subscreenViewModels(RentalsTabScreenArgs(tab.name))
                // Runs on every composition of this branch, not once, so setMainViewModel must
                // tolerate repeated calls with the same value.
                viewModel.setMainViewModel(mainActivity.viewModel)
                RentalsTabView(
                    rentalsTabContent(mainActivity),
                    viewModel
                )
            }
            is UserTabs.Tab.RidesTab -> {
                val viewModel: RidesTabViewModel = mainActivity.subscreenViewModels(RidesTabScreenArgs(tab.name))
                RidesTabView(
                    ridesTabContent(mainActivity),
                    viewModel
                )
            }
            is UserTabs.Tab.SearchRentalTab -> {
                // Object args again, so the tab's own fields never reach this view model.
                val viewModel: SearchRentalTabViewModel = mainActivity.subscreenViewModels(SearchRentalTabScreenArgs)
                SearchRentalTabView(
                    searchRentalTabContent(mainActivity),
                    viewModel
                )
            }
            is UserTabs.Tab.SearchRidesharingTab -> {
                val viewModel: SearchRidesharingTabViewModel = mainActivity.subscreenViewModels(SearchRidesharingTabScreenArgs)
                SearchRidesharingTabView(
                    searchRidesharingTabContent(mainActivity),
                    viewModel
                )
            }
            is UserTabs.Tab.YourCarTab -> {
                // Args depend on rentalAdId, not name, unlike the neighbouring tabs.
                val viewModel: YourCarTabViewModel = mainActivity.subscreenViewModels(YourCarTabScreenArgs(tab.rentalAdId))
                YourCarTabView(
                    yourCarTabContent(mainActivity),
                    viewModel
                )
            }
            is UserTabs.Tab.YourCarsTab -> {
                val viewModel: YourCarsTabViewModel = mainActivity.subscreenViewModels(YourCarsTabScreenArgs(tab.name))
                YourCarsTabView(
                    yourCarsTabContent(mainActivity),
                    viewModel
                )
            }
        }
    }
}
