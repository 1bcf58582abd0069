/*
 * Provides the build's fixed identity values (brand, build configuration, user agent, API paths)
 * and decides which backend host the app calls. The host is read from the feature flag provider,
 * which is obtained through Dagger's Lazy, so the provider is only created when a host is first
 * looked up. getBaseApiEndpoint turns that host into a scheme and authority. observeBackendHost
 * exposes a StateFlow that takes its first value on first access, and resetBackendHost writes to
 * the provider and then re-reads the host into that flow. The companion repeats brand, build
 * configuration and user agent for code that has no injected instance.
 */
package dk.talromex.utils

import dagger.Lazy
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.domain.featureflag.FeatureFlagProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class EnvironmentConfig @Inject constructor(private val featureFlagProviderLazy: Lazy<FeatureFlagProvider>) {

    enum class Brand(val brandName: String) {
        TALROMEX("Carpooly"),
        AMOVENS("Roadmate")
    }

    enum class BuildConfiguration(val configurationName: String) {
        DEBUG("debug"),
        STAGING("staging"),
        RELEASE("release")
    }

    /**
     * Chosen by matching brandName; first throws NoSuchElementException if no entry matches, so
     * the literal must stay equal to one enum name.
     */
    val brand: Brand = Brand.values().first { it.brandName == "Roadmate" }
    val isAmovensBrand: Boolean = brand == Brand.AMOVENS

    /**
     * Same matching as brand, against configurationName.
     */
    val buildConfiguration: BuildConfiguration =
        BuildConfiguration.values().first { it.configurationName == "release" }

    fun getUserAgent(): String {
        return "${brand.brandName}/Android/7.58.1"
    }

    fun getApiCurrentEndpoint(): String {
        return "/api/android/v89/"
    }

    fun getApiV2Endpoint(): String {
        return "/api/v2/"
    }

    fun getBaseApiEndpoint(): String {
        val backendHost = getBackendHost()
        val (scheme, host) = when (backendHost) {
            BackendHost.Production -> "https" to "carpooly.example"
            BackendHost.Staging -> "https" to "staging.carpooly.example"
            is BackendHost.Manual -> "http" to backendHost.ip
        }

        return "$scheme://$host"
    }

    fun getBackendHost(): BackendHost {
        // Asks the provider on every call, so the result reflects its current value even when the
        // flow below has not been updated.
        return featureFlagProviderLazy.get().getBackendHost()
    }

    /**
     * Seeded by the first call that touches it; later host changes made directly on the provider
     * are not pushed into the flow.
     */
    private val backendHostFlow by lazy { MutableStateFlow(getBackendHost()) }

    fun observeBackendHost(): StateFlow<BackendHost> = backendHostFlow.asStateFlow()

    /**
     * Goes back to the default host: Staging is what non-release builds use when none is stored,
     * release builds use Production whatever is stored.
     */
    fun resetBackendHost() {
        featureFlagProviderLazy.get().setBackendHost(BackendHost.Staging)
        // Reads back rather than assigning Staging, so observers get what the provider actually
        // reports.
        backendHostFlow.value = getBackendHost()
    }

    /**
     * Brand and build configuration are fixed for a build; objects and classes that are not
     * injected read them here.
     */
    companion object {
        val brand: Brand = Brand.values().first { it.brandName == "Roadmate" }

        val buildConfiguration: BuildConfiguration =
            BuildConfiguration.values().first { it.configurationName == "release" }

        fun getUserAgent(): String = "${brand.brandName}/Android/7.58.1"
    }
}
