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
import dk.talromex.presenter.navigation.ApplicationIntentLauncher
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.extensions.getOrCreateImagesDir
import dk.talromex.view.MainApplication

import java.io.File

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Declared open so a subclass can override individual providers.
 */
open class ApplicationModule(private val application: MainApplication) {

    @ApplicationContext
    fun provideApplicationContext(): Context = application

    fun provideApplication(): Application = application

    fun provideMainApplication(): MainApplication = application

    fun provideHttpLogger(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // Full request and response bodies are logged only in DEBUG builds; every other
        // configuration logs nothing.
        interceptor.level = if (EnvironmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.DEBUG)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    /**
     * Unscoped: each call builds a new invoker.
     */
    fun provideUseCaseInvoker(): UseCaseInvoker = UseCaseInvoker()

    fun useCaseResponseThread(): UseCaseResponseThread = AndroidMainThread()

    /**
     * Created from the application, so it does not hold on to any activity.
     */
    fun provideAppUpdateManager(): AppUpdateManager = AppUpdateManagerFactory.create(application)

    fun sameThreadUseCaseInvoker() = SameThreadUseCaseInvoker()

    fun sameThreadUseCaseResponseThread() = SameThreadUseCaseResponseThread()

    fun providePackageManager(): PackageManager = application.packageManager

    fun localeProvider(): LocaleProvider = LocaleProviderAndroid()

    fun providePicturesDirectoryFile(): File = application.getOrCreateImagesDir()

    /**
     * Reads from the Application parameter rather than the field. Renaming the file would make the
     * app read a different, empty preferences file. MODE_PRIVATE keeps it private to this app.
     */
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)
    }

    fun provideObjectMapper(): ObjectMapper = DEFAULT_OBJECT_MAPPER

    /**
     * Within this module, IntentLauncher resolves to the application-based launcher.
     */
    fun provideIntentLauncher(applicationIntentLauncher: ApplicationIntentLauncher): IntentLauncher = applicationIntentLauncher

    companion object {
        const val NAMED_INJECT_PICTURES_DIRECTORY = "IMAGES_DIRECTORY"
    }
}
