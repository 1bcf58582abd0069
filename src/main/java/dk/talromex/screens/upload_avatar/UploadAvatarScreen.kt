package dk.talromex.screens.upload_avatar
