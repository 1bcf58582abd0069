/*
 * Handles a status-1 byte array by passing a comparison check, a contents producer and a
 * command-check finalizer to the view model's conditional contents update.
 */
package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

internal class Status1Update(
    private val status1: ByteArray,
    private val model: KeylessBluetoothTestingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Converted to a List so the checks compare by content, because arrays compare by
        // reference.
        val status1ByteList = status1.toList()
        val comparisonCheck = Status1ComparisonCheck(status1ByteList)
        val contentsUpdate = Status1ContentsUpdate(status1ByteList)
        val commandCheck = Status1CommandCheck(model)

        model.updateExistingContentsIfNeeded(
            updateNeededChecker = comparisonCheck,
            newContentsProducer = contentsUpdate,
            finalizer = commandCheck
        )
    }
}
