/*
 * Application-wide Dagger module that wraps the MainApplication instance. It exposes the
 * application under three types, supplies threading helpers for use cases, and provides platform
 * services, storage, JSON mapping and an intent launcher. Providers marked @Singleton yield one
 * instance per component. The unmarked providers run again on every injection, so each injection
 * of the pictures directory calls getOrCreateImagesDir again.
 */
package dk.talromex.dependencyinjection.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.LocaleProviderAndroid
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.domain.usecase.threading.AndroidMainThread
import dk.talromex.domain.usecase.threading.SameThreadUseCaseInvoker
import dk.talromex.domain.usecase.threading.SameThreadUseCaseResponseThread
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.navigation.ApplicationIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.extensions.getOrCreateImagesDir
import dk.talromex.view.MainApplication

import java.io.File

import okhttp3.logging.HttpLoggingInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton

@Module
@DisableInstallInCheck
open class ApplicationModule(private val application: MainApplication) {

    @ApplicationContext
    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideMainApplication(): MainApplication = application

    @Provides
    fun provideHttpLogger(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // Debug builds log full request and response bodies, and every other build configuration
        // turns HTTP logging off entirely.
        interceptor.level = if (EnvironmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.DEBUG)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    @Singleton
    fun provideUseCaseInvoker(): UseCaseInvoker = UseCaseInvoker()

    /**
     * Use-case results are delivered through AndroidMainThread by default; the same-thread
     * variants below are separate bindings and do not replace this one.
     */
    @Provides
    @Singleton
    fun useCaseResponseThread(): UseCaseResponseThread = AndroidMainThread()

    @Provides
    @Singleton
    fun provideAppUpdateManager(): AppUpdateManager = AppUpdateManagerFactory.create(application)

    /**
     * The return types are inferred as the concrete SameThread classes, so these bindings only
     * satisfy requests for those exact types and leave the UseCaseInvoker and
     * UseCaseResponseThread bindings unchanged.
     */
    @Provides
    @Singleton
    fun sameThreadUseCaseInvoker() = SameThreadUseCaseInvoker()

    @Provides
    @Singleton
    fun sameThreadUseCaseResponseThread() = SameThreadUseCaseResponseThread()

    @Provides
    fun providePackageManager(): PackageManager = application.packageManager

    @Provides
    fun localeProvider(): LocaleProvider = LocaleProviderAndroid()

    @Provides
    fun providePicturesDirectoryFile(): File = application.getOrCreateImagesDir()

    /**
     * The Application parameter is resolved through provideApplication, so it is the same
     * MainApplication, and the preference file is private to this app.
     */
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)
    }

    /**
     * Hands out the shared DEFAULT_OBJECT_MAPPER instance instead of constructing a new mapper for
     * each injection.
     */
    @Provides
    fun provideObjectMapper(): ObjectMapper = DEFAULT_OBJECT_MAPPER

    @Provides
    fun provideIntentLauncher(applicationIntentLauncher: ApplicationIntentLauncher): IntentLauncher = applicationIntentLauncher

    companion object {
        const val NAMED_INJECT_PICTURES_DIRECTORY = "IMAGES_DIRECTORY"
    }
}
