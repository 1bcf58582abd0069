/*
 * Builds a predicate that is true when the given byte list differs from the stored one. List
 * equality compares elements.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal fun cloudBoxxBleStatus1Changed(
    status1ByteList: List<Byte>?,
): suspend (RentalContractBluetoothScreenContents) -> Boolean = {
    status1ByteList != it.cloudBoxxBleStatus1ByteList
}
