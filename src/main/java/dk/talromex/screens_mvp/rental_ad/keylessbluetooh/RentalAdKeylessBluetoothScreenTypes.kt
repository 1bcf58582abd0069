package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

/**
 * The registered owner Bluetooth screen (this activity and its presenter) uses the args, contents and view contract
 * declared with the screen in screens/rental_ad/keylessbluetooh.
 */
typealias RentalAdKeylessBluetoothScreenArgs = dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
typealias RentalAdKeylessBluetoothScreenContents = dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents
typealias RentalAdKeylessBluetoothScreenView = dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenView
