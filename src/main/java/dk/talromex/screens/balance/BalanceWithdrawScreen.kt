package dk.talromex.screens.balance
