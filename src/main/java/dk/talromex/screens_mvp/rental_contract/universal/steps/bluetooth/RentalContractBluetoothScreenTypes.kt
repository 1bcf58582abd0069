package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

/**
 * The registered Bluetooth step (this activity and its presenter) uses the args, contents and view
 * contract declared with the step in screens/rental_contract/universal/steps/bluetooth.
 */
typealias RentalContractBluetoothScreenArgs = dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
typealias RentalContractBluetoothScreenContents = dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents
typealias RentalContractBluetoothScreenView = dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenView
