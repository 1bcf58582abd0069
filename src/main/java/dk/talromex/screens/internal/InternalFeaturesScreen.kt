package dk.talromex.screens.internal
