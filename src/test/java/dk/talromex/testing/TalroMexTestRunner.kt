package dk.talromex.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, with what Android has and Robolectric leaves off: the content providers of the
 * manifest are created before the application (FirebaseInitProvider starts Firebase there), and the Android Keystore
 * (a stand-in, [AndroidKeyStoreStandIn]) holds the key of the encrypted session store.
 */
class TalroMexTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AndroidKeyStoreStandIn.install()
        // Android's last-resort handler ends the app's process; here the test run would end with it (Crashlytics
        // passes uncaught exceptions on to it): report them instead
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            System.err.println("uncaught exception in ${thread.name}")
            throwable.printStackTrace()
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
