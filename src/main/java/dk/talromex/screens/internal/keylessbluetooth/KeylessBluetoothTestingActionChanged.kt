package dk.talromex.screens.internal.keylessbluetooth

/**
 * Checks if action has changed
 *
 * This function checks if different from current contents
 * action.
 *
 * @param action the action to check
 * @param contents the current screen contents
 * @return `true` if action is different from current contents
 *         `false` otherwise
 */
internal suspend fun isActionChanged(
    action: KeylessBluetoothTestingScreenContents.Action,
    contents: KeylessBluetoothTestingScreenContents,
): Boolean = action != contents.action
