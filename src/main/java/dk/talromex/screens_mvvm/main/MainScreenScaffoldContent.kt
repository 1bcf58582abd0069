/*
 * Composes the body of the main scaffold from a screen state carrying MainScreenContents. On each
 * pass it reacts to lookingForMode and the tab mode, composes MainNavHostContent and
 * MainBottomBarContent, and navigates the shared holder to the selected tab's route. It then gets
 * the selected tab's view model through j0_2 with the activity's store and factory producers,
 * hands a new instance its args and the activity's view model, records it as
 * activity.activeTabSubscreenViewModel and calls onResume. Last it composes FraudDialog and, only
 * while no fraud dialog is shown and a deep link exists, DeepLinkEffect.
 */
package dk.talromex.screens_mvvm.main

import androidx.lifecycle.j0_2

import c1.b0_2
import c1.i_2

import d.a_2

import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.SubscreenFactoryProducer
import dk.talromex.screens_mvvm.SubscreenStoreProducer
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.utils.UnreadNotifier

import e8.c_2

import kotlin.Unit
import kotlin.jvm.functions.Function5

import n1.f_2

import r0.g_2
import r0.h0_2
import r0.q0_2

import v4.u_2

import x4.j_2

// region MainScreenScaffoldContent
@Suppress("FunctionNaming")
internal class MainScreenScaffoldContent(
    private val activity: MainActivity,
    private val talroMexAppStateHolder: TalroMexAppStateHolder,
    private val systemUiController: c_2,
) : Function5<g_2, h0_2, ScreenState.ScreenStateWithContents<MainScreenContents>, i_2?, Int, Unit> {

    /**
     * scaffoldScope and padding are not read here. The skip test keeps bits 0, 7 and 9 (0x281) and
     * compares them with 0x80. For example, changed = 0x80 gives 0, so composer.s() decides, while
     * changed = 0x81 gives 1 and the whole body runs again.
     */
    override fun invoke(
        scaffoldScope: g_2,
        padding: h0_2,
        screenStateWithContents: ScreenState.ScreenStateWithContents<MainScreenContents>,
        composer: i_2?,
        changed: Int,
    ) {
        // Nothing changed since the last composition: let the composer skip this group
        if (((changed and 0x281) xor 0x80) == 0 && composer!!.s()) {
            composer.A()
        } else {
            val contents = screenStateWithContents.contents
            // This runs on every pass through this branch while lookingForMode is non-null, so
            // onOpenLookingForMode can be called more than once. A null value skips the call.
            contents.lookingForMode?.let {
                activity.viewModel.onOpenLookingForMode()
            }
            // UnreadNotifier gets the current userTabs.mode on each pass, before any tab view
            // model is bound below.
            UnreadNotifier.setMode(contents.userTabs.mode)

            // j_2.a and the navigateToRoute call further down both take this controller from the
            // holder that MainScreenContent shares with the top bar.
            val navController: u_2 = talroMexAppStateHolder.navController
            // MainNavHostContent receives the same contents snapshot as the bottom bar and the tab
            // binding below, so all of them work from one state per pass.
            j_2.a(
                navController,
                "main",
                q0_2.l(f_2.s, 0.0f, 1, null),
                null,
                MainNavHostContent(
                    activity = activity,
                    systemUiController = systemUiController,
                    contents = contents,
                ),
                composer,
                440,
                8,
            )
            // MainBottomBarContent is given the state holder as its screenState, which is the same
            // holder that owns navController.
            a_2.a(
                false,
                MainBottomBarContent(
                    activity = activity,
                    screenState = talroMexAppStateHolder,
                    contents = contents,
                ),
                composer,
                0,
                1,
            )
            // The selected tab's name doubles as its route. This call is made on every pass, after
            // the nav host and bottom bar have been composed.
            talroMexAppStateHolder.navigateToRoute(contents.selectedUserTab.name)

            // A freshly created tab view model gets its arguments and the owning screen's view model
            val selectedUserTab = contents.selectedUserTab
            when (selectedUserTab) {
                is UserTabs.Tab.InboxTab -> {
                    // Inbox args are the only ones that carry the tab's filter as well as its
                    // name.
                    val screenArgs = InboxTabScreenArgs(selectedUserTab.filter, selectedUserTab.name)
                    // j0_2 returns a Lazy over the view model class, built from producers of the
                    // activity's store and factory. The instance is obtained on the first read of
                    // value.
                    val lazy: Lazy<InboxTabViewModel> = j0_2(
                        InboxTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    // When the Lazy already holds a value, that value is used untouched. Otherwise
                    // the first read of value yields the instance, and args and
                    // fullScreenScreenViewModel are set on it before it is used.
                    val inboxTabViewModel: InboxTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    // The activity keeps only the most recently bound tab view model, replaced on
                    // each pass. It is assigned before onResume, so it already points at this
                    // instance while onResume runs.
                    activity.activeTabSubscreenViewModel = inboxTabViewModel
                    inboxTabViewModel.onResume()
                }

                is UserTabs.Tab.LeasingTab -> {
                    // The leasing, list-car, search-rental and search-ridesharing tabs pass an
                    // args object with no per-tab data.
                    val screenArgs = LeasingTabScreenArgs
                    val lazy: Lazy<LeasingTabViewModel> = j0_2(
                        LeasingTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val leasingTabViewModel: LeasingTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = leasingTabViewModel
                    leasingTabViewModel.onResume()
                }

                is UserTabs.Tab.ListCarTab -> {
                    val screenArgs = ListYourCarTabScreenArgs
                    val lazy: Lazy<ListYourCarTabViewModel> = j0_2(
                        ListYourCarTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val listYourCarTabViewModel: ListYourCarTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = listYourCarTabViewModel
                    listYourCarTabViewModel.onResume()
                }

                is UserTabs.Tab.OfferRideTab -> {
                    // Args for the OfferRide, Rentals, Rides and YourCars tabs are built from the
                    // tab's name alone.
                    val screenArgs = OfferRideTabScreenArgs(selectedUserTab.name)
                    val lazy: Lazy<OfferRideTabViewModel> = j0_2(
                        OfferRideTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val offerRideTabViewModel: OfferRideTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = offerRideTabViewModel
                    offerRideTabViewModel.onResume()
                }

                is UserTabs.Tab.RentalsTab -> {
                    val screenArgs = RentalsTabScreenArgs(selectedUserTab.name)
                    val lazy: Lazy<RentalsTabViewModel> = j0_2(
                        RentalsTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val rentalsTabViewModel: RentalsTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = rentalsTabViewModel
                    rentalsTabViewModel.onResume()
                }

                is UserTabs.Tab.RidesTab -> {
                    val screenArgs = RidesTabScreenArgs(selectedUserTab.name)
                    val lazy: Lazy<RidesTabViewModel> = j0_2(
                        RidesTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val ridesTabViewModel: RidesTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = ridesTabViewModel
                    ridesTabViewModel.onResume()
                }

                is UserTabs.Tab.SearchRentalTab -> {
                    val screenArgs = SearchRentalTabScreenArgs
                    val lazy: Lazy<SearchRentalTabViewModel> = j0_2(
                        SearchRentalTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val searchRentalTabViewModel: SearchRentalTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = searchRentalTabViewModel
                    searchRentalTabViewModel.onResume()
                }

                is UserTabs.Tab.SearchRidesharingTab -> {
                    val screenArgs = SearchRidesharingTabScreenArgs
                    val lazy: Lazy<SearchRidesharingTabViewModel> = j0_2(
                        SearchRidesharingTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val searchRidesharingTabViewModel: SearchRidesharingTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = searchRidesharingTabViewModel
                    searchRidesharingTabViewModel.onResume()
                }

                is UserTabs.Tab.YourCarTab -> {
                    // This is the only tab whose args leave out the name. They are built from
                    // rentalAdId as RentalAdEditProfileScreenArgs, a type from the rental ad edit
                    // package.
                    val screenArgs = RentalAdEditProfileScreenArgs(selectedUserTab.rentalAdId)
                    val lazy: Lazy<YourCarTabViewModel> = j0_2(
                        YourCarTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val yourCarTabViewModel: YourCarTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = yourCarTabViewModel
                    yourCarTabViewModel.onResume()
                }

                is UserTabs.Tab.YourCarsTab -> {
                    val screenArgs = YourCarsTabScreenArgs(selectedUserTab.name)
                    val lazy: Lazy<YourCarsTabViewModel> = j0_2(
                        YourCarsTabViewModel::class,
                        SubscreenStoreProducer(activity),
                        SubscreenFactoryProducer(activity),
                    )
                    val yourCarsTabViewModel: YourCarsTabViewModel = if (lazy.isInitialized()) {
                        lazy.value
                    } else {
                        lazy.value.also {
                            it.args = screenArgs
                            it.fullScreenScreenViewModel = activity.viewModel
                        }
                    }
                    activity.activeTabSubscreenViewModel = yourCarsTabViewModel
                    yourCarsTabViewModel.onResume()
                }
            }
            // FraudDialog is resolved in the activity's scope and composed on every pass, with
            // showFraudDialog as its first argument.
            with(activity) {
                FraudDialog(contents.showFraudDialog, composer, 64)
            }
            // DeepLinkEffect is composed only when both conditions hold. For example,
            // showFraudDialog = true with a deep link present composes nothing, and once
            // showFraudDialog turns false a later pass composes the effect with the same contents.
            if (!contents.showFraudDialog && contents.deepLink != null) {
                b0_2.h(
                    DeepLinkEffect(
                        activity = activity,
                        contents = contents,
                    ),
                    composer,
                    0,
                )
            }
        }
    }
}
// endregion
