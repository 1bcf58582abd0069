package dk.talromex.screens.internal.components
