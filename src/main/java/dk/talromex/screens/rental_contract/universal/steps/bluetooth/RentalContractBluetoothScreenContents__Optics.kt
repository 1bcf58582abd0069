/*
 * Gives the Bluetooth rental-contract screen state a set of Arrow optics, so callers can read or
 * replace one field without writing copy calls by hand. Each companion lens reads one property and
 * writes it back through the data class copy, returning a new contents value in which the other
 * fields are unchanged. The extension properties below attach those lenses to an outer lens,
 * optional or traversal whose focus is the screen contents, so a path from a larger state S can be
 * extended one field at a time. Every optic here keeps the same source and focus types on both
 * sides, so a set never changes the type of the state.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * The getter may return null, and the setter goes through copy, so setting null yields a contents
 * without an action while the receiver keeps its own value; reading back after a set gives the
 * value just set.
 */
val RentalContractBluetoothScreenContents.Companion.action: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.action }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(action = value) })
/**
 * The focus is nullable, so a read of null means the field holds null, and writing null stores
 * null through copy rather than skipping the update.
 */
val RentalContractBluetoothScreenContents.Companion.bottomSheetContent: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.bottomSheetContent }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(bottomSheetContent = value) })
/**
 * The focus is non-null, so set must always be given a progress value; modify reads the current
 * progress, applies the function and writes the result back in one copy.
 */
val RentalContractBluetoothScreenContents.Companion.cloudBoxxBleCommandProgress: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(cloudBoxxBleCommandProgress = value) })
/**
 * The lens swaps the whole list reference, so changing a single byte means building a new list and
 * setting it here; a null list is read and written as is.
 */
val RentalContractBluetoothScreenContents.Companion.cloudBoxxBleStatus1ByteList: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, List<Byte>?, List<Byte>?>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(cloudBoxxBleStatus1ByteList = value) })
/**
 * Replaces the entire RentalContractBluetooth value in one copy; every nested field comes from the
 * value passed to set.
 */
val RentalContractBluetoothScreenContents.Companion.rentalContractBluetooth: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractBluetooth, RentalContractBluetooth>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.rentalContractBluetooth }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(rentalContractBluetooth = value) })
/**
 * For a Boolean focus, modify with negation toggles the flag: if showBluetoothCommandErrorDialog
 * is false, modify(c) { !it } returns a copy where it is true and leaves c as false.
 */
val RentalContractBluetoothScreenContents.Companion.showBluetoothCommandErrorDialog: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, Boolean, Boolean>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(showBluetoothCommandErrorDialog = value) })
/**
 * Works the same way as the error-dialog flag: set(c, true) returns a copy that differs from c
 * only in showConfirmCarIsLockedDialog.
 */
val RentalContractBluetoothScreenContents.Companion.showConfirmCarIsLockedDialog: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, Boolean, Boolean>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(showConfirmCarIsLockedDialog = value) })
/**
 * The focus is nullable, so clearing the blocker is a set with null and not a separate operation.
 */
val RentalContractBluetoothScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = PLens({ rentalContractBluetoothScreenContents -> rentalContractBluetoothScreenContents.supportPhoneBlocker }, { rentalContractBluetoothScreenContents, value -> rentalContractBluetoothScreenContents.copy(supportPhoneBlocker = value) })

// Convenience functions for anything lens related
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action: PLens<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = this.plus(RentalContractBluetoothScreenContents.action)
/**
 * Composing with plus gives get by reading the outer focus and then the field; set reads the outer
 * contents, copies it with the new field and writes it back through the outer lens. For example,
 * outer.bottomSheetContent.set(s, b) returns an S whose contents differ from the old ones only in
 * bottomSheetContent.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent: PLens<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = this.plus(RentalContractBluetoothScreenContents.bottomSheetContent)
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress: PLens<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = this.plus(RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress)
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList: PLens<S, S, List<Byte>?, List<Byte>?>
    get() = this.plus(RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList)
/**
 * Because both parts are lenses, the result is always a lens: a field reached through a lens from
 * S is always present, and get never fails.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth: PLens<S, S, RentalContractBluetooth, RentalContractBluetooth>
    get() = this.plus(RentalContractBluetoothScreenContents.rentalContractBluetooth)
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog: PLens<S, S, Boolean, Boolean>
    get() = this.plus(RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog)
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog: PLens<S, S, Boolean, Boolean>
    get() = this.plus(RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog)
/**
 * Same composition as above; modify on the composed lens runs the function once, on the single
 * supportPhoneBlocker inside the contents found in S.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.plus(RentalContractBluetoothScreenContents.supportPhoneBlocker)

// Convenience functions for anything optional related
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action: POptional<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = this.plus(RentalContractBluetoothScreenContents.action)
/**
 * An optional combined with a lens is still an optional: when the outer optional finds no contents
 * in S, getOrNull gives null and set returns S unchanged. Since this field is itself nullable, a
 * null from getOrNull does not tell an absent contents apart from one whose bottomSheetContent is
 * null.
 */
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent: POptional<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = this.plus(RentalContractBluetoothScreenContents.bottomSheetContent)
/**
 * This focus is non-null, so a null from getOrNull here can only mean that the outer optional
 * found no contents.
 */
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress: POptional<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = this.plus(RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress)
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList: POptional<S, S, List<Byte>?, List<Byte>?>
    get() = this.plus(RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList)
/**
 * set writes a new RentalContractBluetooth only when contents are present; otherwise S comes back
 * as it was, with no error.
 */
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth: POptional<S, S, RentalContractBluetooth, RentalContractBluetooth>
    get() = this.plus(RentalContractBluetoothScreenContents.rentalContractBluetooth)
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog: POptional<S, S, Boolean, Boolean>
    get() = this.plus(RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog)
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog: POptional<S, S, Boolean, Boolean>
    get() = this.plus(RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog)
/**
 * The nullable focus has the same ambiguity as bottomSheetContent: a null read can mean absent
 * contents or a null blocker.
 */
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.plus(RentalContractBluetoothScreenContents.supportPhoneBlocker)

// Convenience functions for anything traversal related
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action: PTraversal<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
    get() = this.plus(RentalContractBluetoothScreenContents.action)
/**
 * A traversal combined with a lens focuses this field in every contents the outer traversal
 * reaches. getAll returns one bottomSheetContent per contents, in the traversal's order, and
 * modify rewrites each of them; when no contents are reached, getAll is empty and modify returns S
 * unchanged.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent: PTraversal<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?, RentalContractBluetoothScreenContents.BottomSheetContent?>
    get() = this.plus(RentalContractBluetoothScreenContents.bottomSheetContent)
/**
 * modify runs the function separately on each contents' progress, so every one gets its own result
 * rather than a shared value.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress: PTraversal<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
    get() = this.plus(RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress)
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList: PTraversal<S, S, List<Byte>?, List<Byte>?>
    get() = this.plus(RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList)
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth: PTraversal<S, S, RentalContractBluetooth, RentalContractBluetooth>
    get() = this.plus(RentalContractBluetoothScreenContents.rentalContractBluetooth)
/**
 * set(s, false) clears the error-dialog flag in every contents the traversal reaches, in one pass.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog: PTraversal<S, S, Boolean, Boolean>
    get() = this.plus(RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog)
/**
 * With two contents holding true and false, modify(s) { !it } turns them into false and true,
 * because each flag is negated on its own.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog: PTraversal<S, S, Boolean, Boolean>
    get() = this.plus(RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog)
/**
 * getAll can contain nulls, one for each contents whose supportPhoneBlocker is null, so its size
 * matches the number of contents reached.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this.plus(RentalContractBluetoothScreenContents.supportPhoneBlocker)
