/*
 * Holds one boolean per feature flag, where a value stored in a preferences DataStore overrides a
 * hard-coded default, and exposes each flag as a StateFlow. On construction one collector per flag
 * copies the stored value, or the default when none is stored, into that flag's MutableStateFlow.
 * set and reset only write the store, and the collectors then push the change to observers. The
 * backend host choice is kept separately in InternalConfigurationStorage, and release builds
 * always use production.
 */
package dk.talromex.domain.featureflag

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.data.local.InternalConfigurationStorage
import dk.talromex.utils.EnvironmentConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Provides feature flags for the app.
 */
@Singleton
class FeatureFlagProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environmentConfig: EnvironmentConfig,
    private val internalConfigurationStorage: InternalConfigurationStorage
) {
    /**
     * SupervisorJob keeps one failing collector from cancelling the others, and each collector
     * switches to Dispatchers.Default.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Names the DataStore file that holds every flag override.
     */
    private val Context.dataStore by preferencesDataStore(FEATURE_FLAG_PREFERENCES_NAME)

    /**
     * Each key is named after the enum constant, so renaming a constant leaves its stored override
     * unread.
     */
    private val featureFlagPreferencesKeyMap = FeatureFlag
        .entries
        .associateWith { featureFlag ->
             booleanPreferencesKey(featureFlag.name)
        }

    /**
     * Flows start at the default, so observers have a value before the first DataStore read
     * completes.
     */
    private val featureFlagStateFlowMap = FeatureFlag
        .entries
        .associateWith { MutableStateFlow(getFeatureDefaultValue(it)) }

    init {
        // Property initializers run in declaration order before this block, so both maps already
        // exist here. Moving this block above them would make the lookups fail.
        darkModeStateFlow = observeFeatureFlag(FeatureFlag.DARK_MODE)
        // Keep each flag's state flow in sync with the stored override, falling back to the default value
        FeatureFlag.entries.forEach { featureFlag ->
            val featureFlagStateFlow = requireNotNull(featureFlagStateFlowMap[featureFlag])

            // DataStore emits its current contents and then every change. A removed key maps to
            // null, so clearing the store returns the flag to its default.
            coroutineScope.launch(Dispatchers.Default) {
                context
                    .dataStore
                    .data
                    .map { preferences ->
                        preferences[
                            requireNotNull(featureFlagPreferencesKeyMap[featureFlag])
                        ]
                    }
                    .collect { value ->
                        featureFlagStateFlow.value = value
                            ?: getFeatureDefaultValue(
                                featureFlag
                            )
                    }
            }
        }
    }

    /**
     * requireNotNull cannot fail here because the map was built from every enum entry.
     */
    fun observeFeatureFlag(featureFlag: FeatureFlag): StateFlow<Boolean> =
        requireNotNull(featureFlagStateFlowMap[featureFlag])

    /**
     * Returns a snapshot that can still be the default if the first DataStore read has not arrived
     * yet.
     */
    fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean =
        observeFeatureFlag(featureFlag).value

    /**
     * Clearing the preferences sends every flag back to its default through the collectors.
     * Clearing the internal storage also drops the backend host, so non-release builds then get
     * Staging.
     */
    suspend fun reset() {
        context.dataStore.edit { it.clear() }
        internalConfigurationStorage.clear()
    }

    /**
     * The when has no else branch, so a new FeatureFlag constant needs a branch here and in the
     * title and subtitle functions.
     */
    fun getFeatureDefaultValue(featureFlag: FeatureFlag) =
        when (featureFlag) {
            FeatureFlag.CAMERA_EXTENSIONS -> {
                true
            }

            FeatureFlag.DARK_MODE -> {
                false
            }

            FeatureFlag.EXTRA_EQUIPMENT -> {
                true
            }

            FeatureFlag.SEND_UNCROPPED_PICTURE -> {
                false
            }
        }

    fun getFeatureTitle(featureFlag: FeatureFlag) =
        when(featureFlag) {
            FeatureFlag.CAMERA_EXTENSIONS -> {
                "Camera extensions"
            }
            FeatureFlag.DARK_MODE -> {
                "Dark mode"
            }
            FeatureFlag.EXTRA_EQUIPMENT -> {
                "Extra equipment"
            }
            FeatureFlag.SEND_UNCROPPED_PICTURE -> {
                "Send uncropped picture"
            }
        }

    fun getFeatureSubtitle(featureFlag: FeatureFlag) =
        when(featureFlag) {
            FeatureFlag.CAMERA_EXTENSIONS -> {
                "Enable camera extensions if available (HDR, night mode)"
            }
            FeatureFlag.DARK_MODE -> {
                "Enable dark mode for Android > API29"
            }
            FeatureFlag.EXTRA_EQUIPMENT -> {
                "Show extra equipment in rental details and booking"
            }
            FeatureFlag.SEND_UNCROPPED_PICTURE -> {
                "Send the uncropped picture from the select picture flow"
            }
        }

    /**
     * Reads one snapshot and is true whenever the key is stored, even if the stored value equals
     * the default.
     */
    suspend fun isFeatureOverridden(featureFlag: FeatureFlag) =
        context.dataStore.data.map { preferences ->
            preferences.contains(
                requireNotNull(featureFlagPreferencesKeyMap[featureFlag])
            )
        }.first()

    suspend fun set(
        featureFlag: FeatureFlag,
        on: Boolean
    ) {
        // The flow is updated later by the collector, so isFeatureEnabled called right after this
        // may still return the old value.
        context.dataStore.edit { preferences ->
            preferences[
                requireNotNull(featureFlagPreferencesKeyMap[featureFlag])
            ] = on
        }
    }

    fun getBackendHost(): BackendHost =
        if (environmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.RELEASE) {
            BackendHost.Production
        } else {
            when (val host = internalConfigurationStorage.readString(STORAGE_KEY_BACKEND_HOST)) {
                "production" -> BackendHost.Production
                "staging" -> BackendHost.Staging
                null -> BackendHost.Staging
                else -> BackendHost.Manual(
                    ip = host
                )
            }
        }

    /**
     * Writes the strings that getBackendHost parses. A Manual ip of "staging" would therefore read
     * back as Staging.
     */
    fun setBackendHost(backendHost: BackendHost) {
        when (backendHost) {
            BackendHost.Production -> {
                internalConfigurationStorage.saveString(STORAGE_KEY_BACKEND_HOST, "production")
            }
            BackendHost.Staging ->  {
                internalConfigurationStorage.saveString(STORAGE_KEY_BACKEND_HOST, "staging")
            }
            is BackendHost.Manual -> {
                internalConfigurationStorage.saveString(STORAGE_KEY_BACKEND_HOST, backendHost.ip)
            }
        }
    }


    companion object {
        private const val FEATURE_FLAG_PREFERENCES_NAME = "FeatureFlagPreferences"
        private const val STORAGE_KEY_BACKEND_HOST = "BACKEND_HOST"

        /**
         * The DARK_MODE flag of the provider, for Compose screens that pick their theme without an
         * injected instance; the flag's default (false) until the provider exists.
         */
        val darkModeEnabled: Boolean
            get() = darkModeStateFlow?.value ?: false

        /**
         * Stays null until the first provider's init runs, and each new provider replaces it.
         */
        private var darkModeStateFlow: StateFlow<Boolean>? = null
    }
}
