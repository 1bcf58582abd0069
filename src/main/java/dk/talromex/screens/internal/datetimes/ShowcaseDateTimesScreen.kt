package dk.talromex.screens.internal.datetimes
