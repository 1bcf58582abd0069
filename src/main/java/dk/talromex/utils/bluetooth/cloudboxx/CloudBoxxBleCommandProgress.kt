/*
 * Four states a sent command moves through: pending, sent, succeeded or failed.
 */
package dk.talromex.utils.bluetooth.cloudboxx

enum class CloudBoxxBleCommandProgress {
    PENDING,
    SENT,
    SUCCEEDED,
    FAILED
}
