/*
 * Tells whether newly received status bytes differ from the stored status list.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

/**
 * Lists compare by content, so the same bytes received again count as unchanged.
 */
internal fun isCloudBoxxBleStatus1Changed(
    statusBytes: List<Byte>,
    contents: RentalAdKeylessBluetoothScreenContents
): Boolean = statusBytes != contents.cloudBoxxBleStatus1ByteList
