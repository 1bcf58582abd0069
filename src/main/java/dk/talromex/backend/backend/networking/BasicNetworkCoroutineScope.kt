/*
 * Supplies the scope BasicNetwork launches on: the main dispatcher, with a new Job each read.
 */
package dk.talromex.backend.backend.networking

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class BasicNetworkCoroutineScope: CoroutineScope {
    override val coroutineContext: CoroutineContext get() = Job() + Dispatchers.Main
}
