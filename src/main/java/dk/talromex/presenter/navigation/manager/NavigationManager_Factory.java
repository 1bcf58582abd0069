/*
 * Builds NavigationManager instances from twenty-five final fields of the generic type a, one for
 * each value the NavigationManager constructor takes, and itself implements a<NavigationManager>.
 * The fields are set once, either by the public constructor or by the static create method, which
 * only forwards to it. Each get() call invokes get() on every field in a fixed order and passes
 * the twenty-five results to newInstance, which calls the NavigationManager constructor with them.
 * Callers that already hold the values can call newInstance directly and bypass the fields.
 */
package dk.talromex.presenter.navigation.manager;

import android.content.Context;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.presenter.navigation.ComponentsPage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.internal.InternalFeaturesPage;
import dk.talromex.screens.internal.InternalFlowsPage;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPage;
import dk.talromex.screens.main.AccountPage;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.main.RentalSearchPage;
import dk.talromex.screens.main.RideSearchPage;
import dk.talromex.screens.main.StreamsPage;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage;
import dk.talromex.screens.payment_cards.PaymentCardsPage;
import dk.talromex.screens.points.InviteFriendsPage;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rentervalidation.RenterValidationPage;
import dk.talromex.screens.ridesharing.details.RideDetailsPage;
import dk.talromex.screens.splash.SplashPage;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.user.profile.CurrentUserProfilePage;
import dk.talromex.screens.user.profile.ProfilePage;

import l.a.a;

/**
 * Declared final, so it cannot be subclassed; the type argument NavigationManager fixes the return
 * type of get() below.
 */
public final class NavigationManager_Factory implements a<NavigationManager> {
    /**
     * Twenty-one of the twenty-five fields have a type argument whose class name ends in Page; the
     * other four carry Context, GetCurrentUserInteractor and the two search query storages. Fields
     * are ordered alphabetically by type argument, and every parameter and argument list below
     * uses that same order.
     */
    private final a<AccountPage> accountPageProvider;

    private final a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider;

    private final a<CarsPage> carsPageProvider;

    private final a<ComponentsPage> componentsPageProvider;

    /**
     * Context is fifth in every argument list of this class, between componentsPageProvider and
     * currentUserProfilePageProvider, and it is the only Android framework type among the
     * dependencies.
     */
    private final a<Context> contextProvider;

    private final a<CurrentUserProfilePage> currentUserProfilePageProvider;

    private final a<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

    private final a<InternalFeaturesPage> internalFeaturesPageProvider;

    private final a<InternalFlowsPage> internalFlowsPageProvider;

    private final a<InviteFriendsPage> inviteFriendsPageProvider;

    private final a<MainPage> mainPageProvider;

    private final a<PaymentCardsPage> paymentCardsPageProvider;

    private final a<ProfilePage> profilePageProvider;

    private final a<RentalAdDetailsPage> rentalAdDetailsPageProvider;

    private final a<RentalDetailsPage> rentalDetailsPageProvider;

    private final a<RentalSearchPage> rentalSearchPageProvider;

    /**
     * RentalSearchQueryStorage sits seventeenth, directly after rentalSearchPageProvider, because
     * its type name sorts right after RentalSearchPage; the ride storage field follows the same
     * pattern after rideSearchPageProvider.
     */
    private final a<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

    private final a<RenterValidationPage> renterValidationPageProvider;

    private final a<RideDetailsPage> rideDetailsPageProvider;

    private final a<RideSearchPage> rideSearchPageProvider;

    private final a<RideSearchQueryStorage> rideSearchQueryStorageProvider;

    private final a<ShowcaseDateTimesPage> showcaseDateTimesPageProvider;

    private final a<SplashPage> splashPageProvider;

    private final a<StreamPage> streamPageProvider;

    /**
     * Last in every argument list, so a new dependency needs a field, a constructor parameter and
     * assignment, a get() call, and matching parameters in create and newInstance, all at the same
     * alphabetical position.
     */
    private final a<StreamsPage> streamsPageProvider;

    /**
     * Stores each argument as given, with no null check, so a null argument surfaces only later as
     * a NullPointerException when get() calls get() on that field. Every parameter has a distinct
     * type argument, so passing two arguments in swapped positions fails to compile instead of
     * mixing up pages.
     */
    public NavigationManager_Factory(a<AccountPage> accountPageProvider,
            a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider,
            a<CarsPage> carsPageProvider,
            a<ComponentsPage> componentsPageProvider,
            a<Context> contextProvider,
            a<CurrentUserProfilePage> currentUserProfilePageProvider,
            a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
            a<InternalFeaturesPage> internalFeaturesPageProvider,
            a<InternalFlowsPage> internalFlowsPageProvider,
            a<InviteFriendsPage> inviteFriendsPageProvider,
            a<MainPage> mainPageProvider,
            a<PaymentCardsPage> paymentCardsPageProvider,
            a<ProfilePage> profilePageProvider,
            a<RentalAdDetailsPage> rentalAdDetailsPageProvider,
            a<RentalDetailsPage> rentalDetailsPageProvider,
            a<RentalSearchPage> rentalSearchPageProvider,
            a<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
            a<RenterValidationPage> renterValidationPageProvider,
            a<RideDetailsPage> rideDetailsPageProvider,
            a<RideSearchPage> rideSearchPageProvider,
            a<RideSearchQueryStorage> rideSearchQueryStorageProvider,
            a<ShowcaseDateTimesPage> showcaseDateTimesPageProvider,
            a<SplashPage> splashPageProvider,
            a<StreamPage> streamPageProvider,
            a<StreamsPage> streamsPageProvider) {
        this.accountPageProvider = accountPageProvider;
        this.addPaymentCardWebViewPageProvider = addPaymentCardWebViewPageProvider;
        this.carsPageProvider = carsPageProvider;
        this.componentsPageProvider = componentsPageProvider;
        this.contextProvider = contextProvider;
        this.currentUserProfilePageProvider = currentUserProfilePageProvider;
        this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
        this.internalFeaturesPageProvider = internalFeaturesPageProvider;
        this.internalFlowsPageProvider = internalFlowsPageProvider;
        this.inviteFriendsPageProvider = inviteFriendsPageProvider;
        this.mainPageProvider = mainPageProvider;
        this.paymentCardsPageProvider = paymentCardsPageProvider;
        this.profilePageProvider = profilePageProvider;
        this.rentalAdDetailsPageProvider = rentalAdDetailsPageProvider;
        this.rentalDetailsPageProvider = rentalDetailsPageProvider;
        this.rentalSearchPageProvider = rentalSearchPageProvider;
        this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
        this.renterValidationPageProvider = renterValidationPageProvider;
        this.rideDetailsPageProvider = rideDetailsPageProvider;
        this.rideSearchPageProvider = rideSearchPageProvider;
        this.rideSearchQueryStorageProvider = rideSearchQueryStorageProvider;
        this.showcaseDateTimesPageProvider = showcaseDateTimesPageProvider;
        this.splashPageProvider = splashPageProvider;
        this.streamPageProvider = streamPageProvider;
        this.streamsPageProvider = streamsPageProvider;
    }

    @Override
    public NavigationManager get() {
        // Java evaluates these arguments left to right, so accountPageProvider.get() runs first
        // and streamsPageProvider.get() runs last. If one call throws, the calls after it never
        // run and no NavigationManager is built. For example, an exception from mainPageProvider,
        // the eleventh, leaves the last fourteen fields untouched. Every invocation ends in a new
        // NavigationManager through newInstance, so two get() calls never return the same object.
        return newInstance(accountPageProvider.get(), addPaymentCardWebViewPageProvider.get(), carsPageProvider.get(), componentsPageProvider.get(), contextProvider.get(), currentUserProfilePageProvider.get(), getCurrentUserInteractorProvider.get(), internalFeaturesPageProvider.get(), internalFlowsPageProvider.get(), inviteFriendsPageProvider.get(), mainPageProvider.get(), paymentCardsPageProvider.get(), profilePageProvider.get(), rentalAdDetailsPageProvider.get(), rentalDetailsPageProvider.get(), rentalSearchPageProvider.get(), rentalSearchQueryStorageProvider.get(), renterValidationPageProvider.get(), rideDetailsPageProvider.get(), rideSearchPageProvider.get(), rideSearchQueryStorageProvider.get(), showcaseDateTimesPageProvider.get(), splashPageProvider.get(), streamPageProvider.get(), streamsPageProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same twenty-five arguments in the same
     * order. It adds no caching or checks, so each call yields a separate factory holding the
     * given references.
     */
    public static NavigationManager_Factory create(a<AccountPage> accountPageProvider,
            a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider,
            a<CarsPage> carsPageProvider,
            a<ComponentsPage> componentsPageProvider,
            a<Context> contextProvider,
            a<CurrentUserProfilePage> currentUserProfilePageProvider,
            a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
            a<InternalFeaturesPage> internalFeaturesPageProvider,
            a<InternalFlowsPage> internalFlowsPageProvider,
            a<InviteFriendsPage> inviteFriendsPageProvider,
            a<MainPage> mainPageProvider,
            a<PaymentCardsPage> paymentCardsPageProvider,
            a<ProfilePage> profilePageProvider,
            a<RentalAdDetailsPage> rentalAdDetailsPageProvider,
            a<RentalDetailsPage> rentalDetailsPageProvider,
            a<RentalSearchPage> rentalSearchPageProvider,
            a<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
            a<RenterValidationPage> renterValidationPageProvider,
            a<RideDetailsPage> rideDetailsPageProvider,
            a<RideSearchPage> rideSearchPageProvider,
            a<RideSearchQueryStorage> rideSearchQueryStorageProvider,
            a<ShowcaseDateTimesPage> showcaseDateTimesPageProvider,
            a<SplashPage> splashPageProvider,
            a<StreamPage> streamPageProvider,
            a<StreamsPage> streamsPageProvider) {
        return new NavigationManager_Factory(accountPageProvider, addPaymentCardWebViewPageProvider, carsPageProvider, componentsPageProvider, contextProvider, currentUserProfilePageProvider, getCurrentUserInteractorProvider, internalFeaturesPageProvider, internalFlowsPageProvider, inviteFriendsPageProvider, mainPageProvider, paymentCardsPageProvider, profilePageProvider, rentalAdDetailsPageProvider, rentalDetailsPageProvider, rentalSearchPageProvider, rentalSearchQueryStorageProvider, renterValidationPageProvider, rideDetailsPageProvider, rideSearchPageProvider, rideSearchQueryStorageProvider, showcaseDateTimesPageProvider, splashPageProvider, streamPageProvider, streamsPageProvider);
    }

    /**
     * Builds a NavigationManager from values that are already resolved, without touching any a
     * field, which is why it can be static. get() also passes through here, so both routes
     * construct the object the same way.
     */
    public static NavigationManager newInstance(AccountPage accountPage,
            AddPaymentCardWebViewPage addPaymentCardWebViewPage, CarsPage carsPage,
            ComponentsPage componentsPage, Context context, CurrentUserProfilePage currentUserProfilePage,
            GetCurrentUserInteractor getCurrentUserInteractor,
            InternalFeaturesPage internalFeaturesPage, InternalFlowsPage internalFlowsPage,
            InviteFriendsPage inviteFriendsPage, MainPage mainPage, PaymentCardsPage paymentCardsPage,
            ProfilePage profilePage, RentalAdDetailsPage rentalAdDetailsPage,
            RentalDetailsPage rentalDetailsPage, RentalSearchPage rentalSearchPage,
            RentalSearchQueryStorage rentalSearchQueryStorage,
            RenterValidationPage renterValidationPage, RideDetailsPage rideDetailsPage,
            RideSearchPage rideSearchPage, RideSearchQueryStorage rideSearchQueryStorage,
            ShowcaseDateTimesPage showcaseDateTimesPage, SplashPage splashPage, StreamPage streamPage,
            StreamsPage streamsPage) {
        // The arguments keep the alphabetical-by-type order used throughout this class, and the
        // call compiles only if each position's type fits the NavigationManager constructor's
        // parameter in that position. Values, including nulls, are passed on without inspection.
        return new NavigationManager(accountPage, addPaymentCardWebViewPage, carsPage, componentsPage, context, currentUserProfilePage, getCurrentUserInteractor, internalFeaturesPage, internalFlowsPage, inviteFriendsPage, mainPage, paymentCardsPage, profilePage, rentalAdDetailsPage, rentalDetailsPage, rentalSearchPage, rentalSearchQueryStorage, renterValidationPage, rideDetailsPage, rideSearchPage, rideSearchQueryStorage, showcaseDateTimesPage, splashPage, streamPage, streamsPage);
    }
}
