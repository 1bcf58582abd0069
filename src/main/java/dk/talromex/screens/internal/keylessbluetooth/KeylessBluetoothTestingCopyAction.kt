package dk.talromex.screens.internal.keylessbluetooth

/**
 * Copies screen contents with action
 *
 * This function creates a new screen contents with different
 * action by copying the provided contents.
 *
 * @param action the action to set
 * @param contents the current screen contents
 * @return new screen contents with the provided action
 */
internal suspend fun copyWithAction(
    action: KeylessBluetoothTestingScreenContents.Action,
    contents: KeylessBluetoothTestingScreenContents,
): KeylessBluetoothTestingScreenContents =
    contents.copy(action = action)
