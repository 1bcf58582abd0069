package dk.talromex.screens.rental_ad.yourcars
