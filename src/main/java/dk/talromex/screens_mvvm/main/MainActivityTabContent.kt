/*
 * Renders the content of the selected user tab inside MainActivity. It is invoked as a
 * three-argument composable function and picks one of ten branches by the runtime type of
 * selectedTab. Each branch gets that tab's view model through a lazy built from producers wrapping
 * MainActivity, and sets args and the parent fullScreenScreenViewModel only when the model is
 * first created. It then records the model as mainActivity.activeTabSubscreenViewModel and draws
 * the tab's view with its app bar actions. Every branch, including the throwing fallback, starts
 * with composer.e under its own key and ends with composer.K.
 */
package dk.talromex.screens_mvvm.main

import androidx.lifecycle.j0_2

import c1.i_2

import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.screens_mvvm.ScreenActivityFactoryProducer;
import dk.talromex.screens_mvvm.ScreenActivityStoreProducer;
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs

import e8.c_2

import kotlin.jvm.functions.Function3

import v4.h_2

/**
 * Holds the tab to show, the hosting activity whose viewModel, producers and services each branch
 * hands on, and systemUiController, which is passed unchanged to every tab view.
 */
internal class MainActivityTabContent(
  private val selectedTab: UserTabs.Tab,
  private val mainActivity: MainActivity,
  private val systemUiController: c_2
) : Function3<h_2, i_2?, Int, Unit> {

  /**
   * A null composer fails with NullPointerException at the first composer!! of whichever branch
   * runs, before any view model is resolved.
   */
  override fun invoke(it: h_2, composer: i_2?, changed: Int) {
    // Going through a local lets each branch use the smart-cast tab subtype, so fields such as
    // filter, name and rentalAdId can be read.
    val tab = selectedTab;
    when {
      tab is UserTabs.Tab.InboxTab -> {
        // The key given to composer.e differs from branch to branch and is matched by composer.K
        // as the branch's last step; a new tab branch needs its own key and the same closing call.
        composer!!.e(-901686358);
        // Inbox is the only tab whose args take two fields, filter and name; other tabs pass name
        // alone, a shared args object, or, for YourCarTab, the rentalAdId.
        val args = InboxTabScreenArgs(tab.filter, tab.name);
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        // A new lazy is built on every invocation; it names the view model class and gets the
        // store and the factory through producers that wrap mainActivity.
        val lazy = j0_2(InboxTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: InboxTabViewModel;
        // Arguments and parent view model are only set when the view model is first created
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          // Reading value here, after isInitialized returned false, yields the model that then
          // gets args and the parent view model; when the lazy reports itself initialized these
          // writes are skipped, so args from a later tab object do not replace earlier ones.
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        // Assigned on every invocation and before the view is drawn, so mainActivity points at the
        // view model of the tab rendered most recently.
        mainActivity.activeTabSubscreenViewModel = model;
        // The tab's app bar actions object, which holds mainActivity, goes through j1.c_2.b with
        // the composer and a key of its own, and the result is cast to the actions signature the
        // tab view expects.
        InboxTabView((j1.c_2.b(composer, -819898453, true,
            InboxTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 6);
        composer.K();
      }
      tab is UserTabs.Tab.LeasingTab -> {
        composer!!.e(-901686057);
        // A shared args object instead of one built from the tab, so each creation of
        // LeasingTabViewModel gets the same args value whatever the tab holds.
        val args = LeasingTabScreenArgs;
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(LeasingTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: LeasingTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        // Leasing and ListYourCar are the only tab views here that also get mainActivity's access
        // token interactor and locale provider.
        LeasingTabView((j1.c_2.b(composer, -819899213, true,
            LeasingTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            (mainActivity).getAccessTokenInteractor,
            (mainActivity).localeProvider,
            systemUiController, model, composer, 70);
        composer.K();
      }
      tab is UserTabs.Tab.ListCarTab -> {
        composer!!.e(-901685587);
        // ListCarTab maps to the ListYourCar view model and view and, like Leasing, takes a shared
        // args object.
        val args = ListYourCarTabScreenArgs;
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(ListYourCarTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: ListYourCarTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        ListYourCarTabView((j1.c_2.b(composer, -819899759, true,
            ListYourCarTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            (mainActivity).getAccessTokenInteractor,
            (mainActivity).localeProvider,
            systemUiController, model, composer, 70);
        composer.K();
      }
      tab is UserTabs.Tab.OfferRideTab -> {
        composer!!.e(-901685103);
        val args = OfferRideTabScreenArgs(tab.name);
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(OfferRideTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: OfferRideTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        OfferRideTabView((j1.c_2.b(composer, -819899550, true,
            OfferRideTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 518);
        composer.K();
      }
      tab is UserTabs.Tab.RentalsTab -> {
        composer!!.e(-901684830);
        val args = RentalsTabScreenArgs(tab.name);
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(RentalsTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: RentalsTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        RentalsTabView((j1.c_2.b(composer, -819900002, true,
            RentalsTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 518);
        composer.K();
      }
      tab is UserTabs.Tab.RidesTab -> {
        composer!!.e(-901684542);
        val args = RidesTabScreenArgs(tab.name);
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(RidesTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: RidesTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        RidesTabView((j1.c_2.b(composer, -819896682, true,
            RidesTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 6);
        composer.K();
      }
      tab is UserTabs.Tab.SearchRentalTab -> {
        composer!!.e(-901684273);
        // SearchRental and SearchRidesharing, like Leasing, take shared args objects, so nothing
        // from the tab reaches their view models.
        val args = SearchRentalTabScreenArgs;
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(SearchRentalTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: SearchRentalTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        SearchRentalTabView((j1.c_2.b(composer, -819896415, true,
            SearchRentalTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 518);
        composer.K();
      }
      tab is UserTabs.Tab.SearchRidesharingTab -> {
        composer!!.e(-901683982);
        val args = SearchRidesharingTabScreenArgs;
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(SearchRidesharingTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: SearchRidesharingTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        SearchRidesharingTabView((j1.c_2.b(composer, -819897096, true,
            SearchRidesharingTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 6);
        composer.K();
      }
      tab is UserTabs.Tab.YourCarTab -> {
        composer!!.e(-901683660);
        // YourCarTab takes the rental-ad edit profile args built from the tab's rentalAdId, so
        // YourCarTabViewModel gets that type instead of an args class named after the tab.
        val args = RentalAdEditProfileScreenArgs(tab.rentalAdId);
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(YourCarTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: YourCarTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        YourCarTabView((j1.c_2.b(composer, -819897053, true,
            YourCarTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 6);
        composer.K();
      }
      tab is UserTabs.Tab.YourCarsTab -> {
        composer!!.e(-901683358);
        // YourCarsTab is a separate branch from YourCarTab with its own view model, args built
        // from the tab name, and view.
        val args = YourCarsTabScreenArgs(tab.name);
        val factoryProducer = ScreenActivityFactoryProducer(mainActivity);
        val lazy = j0_2(YourCarsTabViewModel::class, ScreenActivityStoreProducer(mainActivity), factoryProducer);
        val model: YourCarsTabViewModel;
        if (lazy.isInitialized()) {
          model = lazy.value;
        } else {
          model = lazy.value;
          model.args = args;
          model.fullScreenScreenViewModel = mainActivity.viewModel;
        }
        mainActivity.activeTabSubscreenViewModel = model;
        YourCarsTabView((j1.c_2.b(composer, -819897766, true,
            YourCarsTabAppBarActions(mainActivity)) as Function3<TalroMexTopAppBarActionsScope, i_2?, Int, Unit>),
            systemUiController, model, composer, 518);
        composer.K();
      }
      else -> {
        // Reached only for a tab type outside the ten listed; composer.e is still matched by
        // composer.K before NoWhenBranchMatchedException is thrown.
        composer!!.e(-901698755);
        composer.K();
        throw NoWhenBranchMatchedException();
      }
    }
  }
}
