package dk.talromex.screens.payment_cards
