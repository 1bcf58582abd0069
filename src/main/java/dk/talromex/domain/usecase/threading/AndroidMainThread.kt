/*
 * Runs each posted block later on the Android main thread, by queuing it on a Handler bound to the
 * main looper.
 */
package dk.talromex.domain.usecase.threading

import android.os.Handler
import android.os.Looper
import javax.inject.Inject

class AndroidMainThread @Inject constructor() : UseCaseResponseThread {
    private val handler = Handler(Looper.getMainLooper())

    override fun post(block: () -> Unit) {
        handler.post(block)
    }
}
