/*
 * Tracks the device location through LocationManager and forwards filtered fixes to a single
 * subscribed listener. subscribeToLocationUpdates stores the listener and, when GPS or network is
 * enabled, registers this object with each enabled provider for which both location permissions
 * are granted; unsubscribeFromLocationUpdates drops the listener and the registration. Fixes
 * arrive in onLocationChanged and go to onLocationUpdated, which inside the update interval keeps
 * a new fix only if it is at least as accurate as the current one. The listeningForUpdates flag
 * stops a second registration while one is active.
 */
package dk.talromex.legacy.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

import androidx.core.content.ContextCompat as PermissionCheck

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

class GPSLocationUtils @Inject constructor(@ApplicationContext private val context: Context) : LocationListener {

    /**
     * Nullable because the cast allows a missing service; every use checks for null first.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private var deviceHasGPS: Boolean = locationManager != null && locationManager
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Both provider flags are snapshots taken at construction and refreshed by
     * checkAvailableProviders right before each registration attempt.
     */
    private var deviceHasNetwork: Boolean = locationManager != null && locationManager
        .isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    private var currentLocation: Location? = null
    /**
     * Time of the last accepted fix in Location.time milliseconds; it starts at 0, so the first
     * real fix always lands outside the interval window and is accepted.
     */
    private var lastUpdateTime: Long = 0

    private var updateListener: OnLocationUpdatedListener? = null

    /**
     * Set when at least one provider registration succeeds and cleared only by
     * unsubscribeFromLocationUpdates.
     */
    private var listeningForUpdates: Boolean = false

    companion object {

        private const val LOCATION_UPDATE_DISTANCE: Long = 10 //meters
        /**
         * Used both as the minimum time between provider updates and as the window in
         * onLocationUpdated during which a newer fix must also be more accurate.
         */
        private const val LOCATION_UPDATE_INTERVAL: Long = 10000 //10 seconds (in milliseconds)

        /**
         * Builds two temporary Location objects with an empty provider name only to reuse
         * Location.distanceTo, which returns the approximate distance in meters.
         */
        @JvmStatic
        fun getDistanceBetween(latLng1: LatLng, latLng2: LatLng): Float {
            val loc1: Location = Location("").apply {
                latitude = latLng1.latitude
                longitude = latLng1.longitude
            }

            val loc2: Location = Location("").apply {
                latitude = latLng2.latitude
                longitude = latLng2.longitude
            }

            return loc1.distanceTo(loc2)
        }

    }

    interface OnLocationUpdatedListener {
        fun onLocationChanged(location: Location)
    }

    /**
     * At construction no listener is set yet, so onLocationEnabled returns without registering;
     * this call has no effect beyond reading provider state.
     */
    init {
        checkLocationServicesEnabled()
    }

    private fun checkAvailableProviders() {
        deviceHasGPS = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        deviceHasNetwork = locationManager != null && locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Location.accuracy is a radius in meters, so smaller is better, and on a tie location2 wins.
     * Example: current 20 m, new 15 m gives 20 - 15 = 5 >= 0, so the new fix is returned; if
     * either argument is null the other one is returned.
     */
    private fun determineMostAccurateLocation(location1: Location?, location2: Location?): Location? {

        return if (location1 != null && location2 != null) {

            if (location1.accuracy - location2.accuracy >= 0)
                location2
            else
                location1

        } else if (location1 == null)
            location2
        else
            location1

    }

    /**
     * Registration needs a listener and no active registration, and both fine and coarse
     * permission for each provider; if neither provider registers, the flag stays false so a later
     * call can try again.
     */
    @SuppressLint("MissingPermission")
    private fun onLocationEnabled() {

        if (!listeningForUpdates && updateListener != null) {
            checkAvailableProviders()

            if (deviceHasGPS) {
                if (PermissionCheck.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    PermissionCheck.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, LOCATION_UPDATE_INTERVAL,
                        LOCATION_UPDATE_DISTANCE.toFloat(), this
                    )
                    listeningForUpdates = true
                }
            }

            // When both providers are enabled, both feed this object, and their interleaved fixes
            // are reconciled by the accuracy check in onLocationUpdated.
            if (deviceHasNetwork) {
                if (PermissionCheck.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    PermissionCheck.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_INTERVAL,
                        LOCATION_UPDATE_DISTANCE.toFloat(), this
                    )
                    listeningForUpdates = true
                }
            }

        }

    }

    private fun onLocationUpdated(location: Location) {

        // Example: with the last fix accepted at 100 000 ms, a fix at 105 000 falls inside the
        // window (105 000 < 110 000) and must be at least as accurate, while a fix at 110 000 is
        // accepted unconditionally.
        if (location.time < lastUpdateTime + LOCATION_UPDATE_INTERVAL) {

            //New location is within the time interval from the last time the location was updated.
            //We check if this latest update is more accurate to the last one and, if so, pick this one instead.
            val mostAccurateLocation: Location? = determineMostAccurateLocation(currentLocation, location)

            // determineMostAccurateLocation returns one of its arguments, so comparing with the
            // new fix shows which one won.
            if (mostAccurateLocation == location)
                updateCurrentLocation(location)

        } else {
            updateCurrentLocation(location)
        }

    }

    /**
     * Accepting a fix also restarts the interval window from that fix's timestamp.
     */
    private fun updateCurrentLocation(location: Location) {
        currentLocation = location
        lastUpdateTime = location.time

        updateListener?.onLocationChanged(location)
    }

    /**
     * A grant of either permission counts here, whereas registering and removing updates check for
     * both.
     */
    fun checkLocationPermissionAllowed(): Boolean {
        val fineResult: Int =
            PermissionCheck.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseResult: Int =
            PermissionCheck.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

        return fineResult == PackageManager.PERMISSION_GRANTED || coarseResult == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true when either provider is enabled and, as a side effect, tries to register for
     * updates.
     */
    fun checkLocationServicesEnabled(): Boolean {
        val success =
            (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager != null && locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER))

        if (success)
            onLocationEnabled()

        return success
    }

    override fun onLocationChanged(location: Location) {
        onLocationUpdated(location)
    }

    /**
     * Provider changes are not tracked here; availability is re-read only on the next registration
     * attempt.
     */
    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    /**
     * Replacing the listener while a registration is active keeps that registration, and later
     * fixes go to the new listener; the second onLocationEnabled call is a no-op once the flag is
     * set.
     */
    fun subscribeToLocationUpdates(listener: OnLocationUpdatedListener?) {
        this.updateListener = listener
        if (checkLocationServicesEnabled())
            onLocationEnabled()
    }

    /**
     * The listener and the flag are cleared regardless, but removeUpdates only runs when both
     * permissions are still granted.
     */
    fun unsubscribeFromLocationUpdates() {

        updateListener = null

        if (PermissionCheck.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            PermissionCheck.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationManager?.removeUpdates(this)
        }

        listeningForUpdates = false

    }

}
