package dk.talromex.data.local

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The device's first preferred language, as set in Android's system settings.
 */
class LocaleProviderAndroid : LocaleProvider {
    override fun get(): Locale =
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
}
