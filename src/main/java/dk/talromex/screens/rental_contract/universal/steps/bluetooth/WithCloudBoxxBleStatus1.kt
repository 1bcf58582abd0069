/*
 * Builds a transform that stores the given status 1 byte list, or null, in a copy. A later equal
 * list then fails the changed-check.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal fun withCloudBoxxBleStatus1(
    status1ByteList: List<Byte>?,
): suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents = {
    it.copy(cloudBoxxBleStatus1ByteList = status1ByteList)
}
