/*
 * Captures the full generic type ScreenState<RentalContractBluetoothScreenContents> so Jackson can
 * deserialize it despite type erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractBluetoothStateTypeReference : TypeReference<ScreenState<RentalContractBluetoothScreenContents>>()
