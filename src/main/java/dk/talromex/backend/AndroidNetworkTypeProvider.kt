/*
 * Adapts NetworkStatusProvider to NetworkTypeProvider by forwarding getCurrent unchanged, with the
 * dependency supplied through injection.
 */
package dk.talromex.backend

import dk.talromex.provider.NetworkStatusProvider
import javax.inject.Inject

class AndroidNetworkTypeProvider @Inject constructor(private val networkStatusProvider: NetworkStatusProvider) : NetworkTypeProvider {
    override fun getCurrent(): String = networkStatusProvider.getCurrent()
}
