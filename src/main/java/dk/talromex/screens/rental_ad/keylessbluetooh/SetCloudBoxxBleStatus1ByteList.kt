/*
 * Builds a copy of the screen contents that stores the given bytes as the status1 list.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal fun RentalAdKeylessBluetoothScreenContents.setCloudBoxxBleStatus1ByteList(
    statusBytes: List<Byte>
) = copy(cloudBoxxBleStatus1ByteList = statusBytes)
