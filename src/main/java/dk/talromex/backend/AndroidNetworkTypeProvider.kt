package dk.talromex.backend

import dk.talromex.provider.NetworkStatusProvider

/**
 * Delegates each call straight to NetworkStatusProvider, returning its value unchanged.
 */
class AndroidNetworkTypeProvider(private val networkStatusProvider: NetworkStatusProvider) : NetworkTypeProvider {
    override fun getCurrent(): String = networkStatusProvider.getCurrent()
}
