package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import l5.a_2
import l5.d_2
import l5.h_2

/**
 * This getter has no backing field, so every read builds a new accessor pair. The setter goes
 * through copy(action = value), which returns a new contents value with only action replaced; the
 * receiver itself is never changed. The same get-and-copy pattern is used by every companion
 * accessor below.
 */
val RentalContractBluetoothScreenContents.Companion.action: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.action }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(action = value) })
val RentalContractBluetoothScreenContents.Companion.bottomSheetContent: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.bottomSheetContent }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(bottomSheetContent = value) })
/**
 * This focus is non-null, unlike action, bottomSheetContent and supportPhoneBlocker. A setter
 * value for it must therefore always be a real CloudBoxxBleCommandProgress.
 */
val RentalContractBluetoothScreenContents.Companion.cloudBoxxBleCommandProgress: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(cloudBoxxBleCommandProgress = value) })
/**
 * The setter stores the given list as the field value; it neither checks its length nor changes
 * its contents. Passing null sets the field to null.
 */
val RentalContractBluetoothScreenContents.Companion.cloudBoxxBleStatus1ByteList: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, List<Byte>?, List<Byte>?>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(cloudBoxxBleStatus1ByteList = value) })
/**
 * The focus is non-null, so replacing it through this accessor swaps the whole
 * RentalContractBluetooth object on a new contents value and leaves every other field as it was.
 */
val RentalContractBluetoothScreenContents.Companion.rentalContractBluetooth: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractBluetooth, RentalContractBluetooth>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.rentalContractBluetooth }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(rentalContractBluetooth = value) })
/**
 * The field is a plain Boolean, so the dialog flag can only be set to true or false, never cleared
 * to null. The same holds for showConfirmCarIsLockedDialog.
 */
val RentalContractBluetoothScreenContents.Companion.showBluetoothCommandErrorDialog: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, Boolean, Boolean>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(showBluetoothCommandErrorDialog = value) })
val RentalContractBluetoothScreenContents.Companion.showConfirmCarIsLockedDialog: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, Boolean, Boolean>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(showConfirmCarIsLockedDialog = value) })
/**
 * The focus type is nullable, so setting null through this accessor clears the support phone
 * blocker rather than being rejected.
 */
val RentalContractBluetoothScreenContents.Companion.supportPhoneBlocker: a_2<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = a_2.a.a({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.supportPhoneBlocker }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(supportPhoneBlocker = value) })

// Convenience functions for anything lens related
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action: a_2<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = this.c(RentalContractBluetoothScreenContents.action)
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent: a_2<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = this.c(RentalContractBluetoothScreenContents.bottomSheetContent)
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress: a_2<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = this.c(RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress)
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList: a_2<S, S, List<Byte>?, List<Byte>?>
    get() = this.c(RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList)
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth: a_2<S, S, RentalContractBluetooth, RentalContractBluetooth>
    get() = this.c(RentalContractBluetoothScreenContents.rentalContractBluetooth)
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog: a_2<S, S, Boolean, Boolean>
    get() = this.c(RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog)
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog: a_2<S, S, Boolean, Boolean>
    get() = this.c(RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog)
val <S> a_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker: a_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.c(RentalContractBluetoothScreenContents.supportPhoneBlocker)

// Convenience functions for anything optional related
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action: d_2<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = this.b(RentalContractBluetoothScreenContents.action)
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent: d_2<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = this.b(RentalContractBluetoothScreenContents.bottomSheetContent)
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress: d_2<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = this.b(RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress)
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList: d_2<S, S, List<Byte>?, List<Byte>?>
    get() = this.b(RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList)
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth: d_2<S, S, RentalContractBluetooth, RentalContractBluetooth>
    get() = this.b(RentalContractBluetoothScreenContents.rentalContractBluetooth)
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog: d_2<S, S, Boolean, Boolean>
    get() = this.b(RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog)
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog: d_2<S, S, Boolean, Boolean>
    get() = this.b(RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog)
val <S> d_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker: d_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.b(RentalContractBluetoothScreenContents.supportPhoneBlocker)

// Convenience functions for anything traversal related
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action: h_2<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = this.d(RentalContractBluetoothScreenContents.action)
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent: h_2<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = this.d(RentalContractBluetoothScreenContents.bottomSheetContent)
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress: h_2<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = this.d(RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress)
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList: h_2<S, S, List<Byte>?, List<Byte>?>
    get() = this.d(RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList)
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth: h_2<S, S, RentalContractBluetooth, RentalContractBluetooth>
    get() = this.d(RentalContractBluetoothScreenContents.rentalContractBluetooth)
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog: h_2<S, S, Boolean, Boolean>
    get() = this.d(RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog)
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog: h_2<S, S, Boolean, Boolean>
    get() = this.d(RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog)
val <S> h_2<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker: h_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.d(RentalContractBluetoothScreenContents.supportPhoneBlocker)
