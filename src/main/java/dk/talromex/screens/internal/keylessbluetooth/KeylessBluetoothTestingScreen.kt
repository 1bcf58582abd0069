package dk.talromex.screens.internal.keylessbluetooth
