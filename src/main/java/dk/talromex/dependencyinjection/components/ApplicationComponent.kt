/*
 * Declares the app-wide Dagger graph built from ApplicationModule, whose @Singleton bindings live
 * as long as the component instance that holds them. The methods with no parameters expose
 * bindings so that other code can fetch them directly. Because FragmentComponent lists this
 * interface as a dependency, these methods are the only bindings of this graph that
 * FragmentComponent can draw on. The two inject methods fill the injectable members of the
 * application object and the messaging service, which the Android framework creates rather than
 * Dagger.
 */
package dk.talromex.dependencyinjection.components

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.data.local.CurrentUserStorage
import dk.talromex.data.local.FeatureDiscoveryStorage
import dk.talromex.data.local.FeatureFlagStorage
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.NavigationStorage
import dk.talromex.data.local.RatingStorage
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.RideSearchQueryStorage
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.data.local.TokenStorage
import dk.talromex.data.local.repository.CurrentUserRepository
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.usecase.BackendConfigurator
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.CheckCurrentUserInteractor
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.domain.usecase.synchronous.GetPushTokenInteractor
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.SetPushTokenInteractor
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor
import dk.talromex.domain.usecase.threading.SameThreadUseCaseInvoker
import dk.talromex.domain.usecase.threading.SameThreadUseCaseResponseThread
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.presenter.validator.AndroidMailValidator
import dk.talromex.presenter.validator.PasswordValidator
import dk.talromex.screens.rentervalidation.PrepareRenterValidationFormInputDataInteractor
import dk.talromex.utils.GooglePlayServicesUtils
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UriManager
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import dk.talromex.view.MainApplication
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService
import dk.talromex.view.utils.NotificationCreator

import com.google.android.play.core.appupdate.AppUpdateManager

import java.io.File
import dagger.Component
import javax.inject.Singleton
import dk.talromex.dependencyinjection.modules.ApplicationModule

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    // provide
    @ApplicationContext fun applicationContext(): Context
    /**
     * Provision methods take no arguments. Adding a type here makes it reachable from
     * FragmentComponent, and removing one breaks, at compile time, any dependent binding that
     * needs it.
     */
    fun getAccessTokenInteractor(): GetAccessTokenInteractor
    fun getPushTokenInteractor(): GetPushTokenInteractor
    fun application(): Application
    fun appUpdateManager(): AppUpdateManager
    fun backendConfigurator(): BackendConfigurator
    fun checkCurrentUserInteractor(): CheckCurrentUserInteractor
    fun cloudBoxxBleManager(): CloudBoxxBleManager
    fun getCurrentUserInteractor(): GetCurrentUserInteractor
    fun currentUserRepository(): CurrentUserRepository
    fun currentUserStorage(): CurrentUserStorage
    fun featureDiscoveryStorage(): FeatureDiscoveryStorage
    fun featureFlagProvider(): FeatureFlagProvider
    fun featureFlagStorage(): FeatureFlagStorage
    fun googlePlayServicesUtils(): GooglePlayServicesUtils
    fun localeProvider(): LocaleProvider
    fun mainApplication(): MainApplication
    fun navigationStorage(): NavigationStorage
    fun androidMailValidator(): AndroidMailValidator
    fun notificationCreator(): NotificationCreator
    fun objectMapper(): ObjectMapper
    fun openInitialLoggedInScreenInteractor(): OpenInitialLoggedInScreenInteractor
    fun passwordValidator(): PasswordValidator
    /**
     * File is exposed without a qualifier, so this graph can hold only one File binding; a second
     * unqualified File binding is a duplicate-binding error.
     */
    fun picturesDirectoryFile(): File
    fun prepareNewsletterConsentRequestInteractor(): PrepareNewsletterConsentRequestInteractor
    fun prepareRenterValidationFormInputDataInteractor(): PrepareRenterValidationFormInputDataInteractor
    fun prepareRideDraftInteractor(): PrepareRideDraftInteractor
    fun ratingStorage(): RatingStorage
    fun rentalSearchQueryStorage(): RentalSearchQueryStorage
    fun rideSearchQueryStorage(): RideSearchQueryStorage
    /**
     * The same-thread invoker and response thread are exposed as their own types, next to the
     * general UseCaseInvoker and UseCaseResponseThread, so a dependent graph can ask for either
     * one by type.
     */
    fun sameThreadUseCaseInvoker(): SameThreadUseCaseInvoker
    fun sameThreadUseCaseResponseThread(): SameThreadUseCaseResponseThread
    fun searchRentalAdsFilterStorage(): SearchRentalAdsFilterStorage
    fun setAccessTokenInteractor(): SetAccessTokenInteractor
    fun sessionManager(): SessionManager
    fun setPushTokenInteractor(): SetPushTokenInteractor
    fun sharedPreferences(): SharedPreferences
    fun tokenStorage(): TokenStorage
    fun uriManager(): UriManager
    fun useCaseInvoker(): UseCaseInvoker
    fun useCaseResponseThread(): UseCaseResponseThread

    // inject
    fun inject(mainApplication: MainApplication)
    /**
     * Members injection goes by the declared parameter type: passing a subclass fills only the
     * members known to the declared class, not those the subclass adds.
     */
    fun inject(talroMexFirebaseMessagingService: TalroMexFirebaseMessagingService)
}
