package dk.talromex.screens.internal.animations
