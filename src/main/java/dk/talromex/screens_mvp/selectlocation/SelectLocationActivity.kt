/*
 * Runs a location search screen: the user types a query, the presenter answers with new screen
 * contents, and the activity draws them as the query field and a result list. Typing reaches the
 * presenter through a delayed text watcher, and a tapped result reaches it through the list
 * adapter. Picking a place opens a refine-location fragment over the screen, and tapping the
 * read-only query field removes it again. The current-location entry depends on a one-time runtime
 * permission prompt (tracked by isFirstTime), the location-services check and a single location
 * update. The chosen result goes back to the caller as JSON in the finishing intent.
 */
package dk.talromex.screens_mvp.selectlocation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.databinding.ActivitySelectLocationInnerContentsBinding
import dk.talromex.legacy.utils.GPSLocationUtils
import dk.talromex.provider.MapProvider
import dk.talromex.provider.MapProviderType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.utils.extensions.openKeyboard
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class SelectLocationActivity :

    Hilt_SelectLocationActivity<
        SelectLocationScreenArgs,
        SelectLocationScreenContents,
        ActivitySelectLocationInnerContentsBinding,
        SelectLocationPresenter,
        SelectLocationScreenView,
        >(),
    SelectLocationScreenView {

    /**
     * Assigned in setupLocationSearchResultsList during onCreate, so showLocationSearchResultItems
     * throws if it runs before that setup.
     */
    private lateinit var adapter: LocationSearchResultItemsAdapter

    @Inject
    lateinit var locationUtils: GPSLocationUtils

    // region Parents

    override val argsClass: Class<SelectLocationScreenArgs> = SelectLocationScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic argument at runtime, which Jackson needs to rebuild
     * ScreenState<SelectLocationScreenContents>; a plain class literal would lose the contents
     * type.
     */
    override val stateTypeReference: TypeReference<ScreenState<SelectLocationScreenContents>> =
        object : TypeReference<ScreenState<SelectLocationScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding(): ActivitySelectLocationInnerContentsBinding {
        // attachToParent is true, so the inflated layout is added straight into
        // innerContentsLayoutContainer.
        return ActivitySelectLocationInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true,
        )
    }

    override fun showContents(contents: SelectLocationScreenContents) {
        super.showContents(contents)

        showLocationSearchQuery(contents)
        showLocationSearchResultItems(contents)
    }

    // endregion

    // region Variables

    private var isFirstTime = true

    /**
     * The same instance is removed and re-added in showLocationSearchQuery, so it must stay one
     * field and not be created per call; onEdited passes the query to the presenter after the
     * delay of 500.
     */
    private val locationQueryDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        delay = 500,
        onEditionStarted = { presenter.onTextInputStarted() },
        onEdited = { presenter.onLocationSearchQueryChanged(it) },
    )

    /**
     * Maps a permission request code to the listener that handles its result; saving again under
     * the same code replaces the earlier listener.
     */
    private val permissionListenerMap = mutableMapOf<Int, PermissionListener>()

    /**
     * A grant does nothing here: the location is only fetched on a later requestUserLocation call,
     * which then passes allPermissionsAccepted. A denial only shows a short toast.
     */
    private val permissionListener by lazy {
        object : PermissionListener {
            override fun onPermissionGranted(permission: Array<out String>) = Unit
            override fun onPermissionDenied(permission: Array<out String>) {
                Toast.makeText(
                    applicationContext,
                    L10n.LocationServices.Disabled.dialogTitle,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    // endregion

    // region Initialization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The when is used as a value, so it must cover every LocationSelectionStyle or the code
        // stops compiling.
        supportActionBar?.title = when (presenter.args.locationSelectionStyle) {
            LocationSelectionStyle.PICK_UP -> L10n.Ride.Create.whereFrom
            LocationSelectionStyle.DROP_OFF -> L10n.Ride.Create.whereTo
            LocationSelectionStyle.GENERIC -> L10n.SelectLocation.searchLocationTitle
        }

        setupLocationSearchInput()
        setupLocationSearchResultsList()
        setupMapProviderAttribution()
    }

    private fun setupLocationSearchInput() {
        innerContentsBinding.locationSearchInputField.addTextChangedListener(locationQueryDelayedTextWatcher)

        // Reverses openMapStep: the refine fragment is removed and the field becomes editable
        // again.
        innerContentsBinding.locationSearchInputField.setOnReadOnlyTextClickListener {
            closeMapFragment()
            innerContentsBinding.locationSearchInputField.enableEditionMode()
        }
    }

    private fun setupLocationSearchResultsList() {
        adapter = LocationSearchResultItemsAdapter(
            presenter::onLocationSearchResultItemClicked,
        )

        innerContentsBinding.locationSearchResultItemsListView.adapter = adapter
    }

    private fun setupMapProviderAttribution() {
        // The gradient and the Google attribution image are shown only for the Google map provider
        // and hidden for any other.
        if (MapProvider.mapProviderType == MapProviderType.GOOGLE) {
            innerContentsBinding.locationsListGradientView.visibility = View.VISIBLE
            innerContentsBinding.pbGoogleImageView.visibility = View.VISIBLE
        } else {
            innerContentsBinding.locationsListGradientView.visibility = View.GONE
            innerContentsBinding.pbGoogleImageView.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The clear action is in the menu only when the args allow it, so onOptionsItemSelected
        // sees action_clear only then.
        val clearEnabled = presenter.args.allowClear
        if (clearEnabled)
            menuInflater.inflate(R.menu.clear, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                presenter.onClearClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // endregion

    // region Requesting User Coordinates
    override fun onPause() {
        super.onPause()
        // Stops any subscription started by checkLocationServicesEnabled, so no update reaches the
        // presenter while the screen is paused.
        locationUtils.unsubscribeFromLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        openKeyboard(innerContentsBinding.locationSearchInputField)
    }

    override fun isUserLocationAvailable(): Boolean {
        // Both conditions are required: permission without enabled services, or the reverse,
        // counts as unavailable.
        return locationUtils.checkLocationServicesEnabled() && locationUtils.checkLocationPermissionAllowed()
    }

    override fun requestUserLocation() {
        // The flag is read and cleared first, so only the first call can show the permission
        // prompt. For example, on a first call without permission the request is launched,
        // handlePermissionAccess returns false and the presenter gets a failure. A later call
        // after the grant passes allPermissionsAccepted and goes on to the services check.
        val firstTime = isFirstTime
        isFirstTime = false

        // Request code 2 is the key under which permissionListener is saved and looked up in
        // onRequestPermissionsResult.
        if (firstTime && handlePermissionAccess(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
                permissionListener,
                2,
                L10n.LocationServices.Disabled.dialogTitle,
                L10n.LocationServicesDisabled.permissionJustification,
            )
        ) {
            checkLocationServicesEnabled()
        } else if (!firstTime && allPermissionsAccepted()) {
            checkLocationServicesEnabled()
        } else {
            presenter.onCurrentUserCoordinatesFailure()
        }
    }

    private fun checkLocationServicesEnabled() {
        // When services are off, the system location settings open and failure is reported at
        // once; nothing retries when the user returns.
        if (!locationUtils.checkLocationServicesEnabled()) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            presenter.onCurrentUserCoordinatesFailure()
        } else {
            locationUtils.subscribeToLocationUpdates(object : GPSLocationUtils.OnLocationUpdatedListener {
                override fun onLocationChanged(location: Location) {
                    presenter.onCurrentUserCoordinatesUpdated(Coordinates(location.latitude, location.longitude))
                    // Unsubscribing after the first fix makes this a one-shot reading rather than
                    // continuous tracking.
                    locationUtils.unsubscribeFromLocationUpdates()
                }
            })
        }
    }

    // endregion

    // region Results

    override fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?) {
        // A null result gives a null intent, so the caller gets only the result code; otherwise
        // the result is JSON under "EXTRA_RESULT" and must be read back with a compatible Jackson
        // mapping.
        val intent = result?.let {
            Intent().apply {
                putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(it))
            }
        }

        setResult(resultCode, intent)
        finish()
    }

    // endregion

    // region Contents Filling

    private fun showLocationSearchQuery(contents: SelectLocationScreenContents) {
        // The field is overwritten only when the user is not typing and the text really differs,
        // so presenter updates do not fight the user's input.
        if (!contents.textInputEditionInProgress && contents.locationSearchQuery != innerContentsBinding.locationSearchInputField.text.toString()) {
            // The watcher is detached around setText so the programmatic change is not sent back
            // to the presenter as a new query.
            innerContentsBinding.locationSearchInputField.removeTextChangedListener(locationQueryDelayedTextWatcher)

            val selectionStart = innerContentsBinding.locationSearchInputField.selectionStart
            val selectionEnd = innerContentsBinding.locationSearchInputField.selectionEnd

            innerContentsBinding.locationSearchInputField.setText(contents.locationSearchQuery)
            innerContentsBinding.locationSearchInputField.setSelection(selectionStart, selectionEnd)

            innerContentsBinding.locationSearchInputField.addTextChangedListener(locationQueryDelayedTextWatcher)
        }

        // && binds tighter than ||, so the spinner shows while autocomplete runs, or while editing
        // once the query has at least 4 characters. For example, typing "Ros" shows none and
        // "Rose" shows it.
        if (contents.autocompleteInProgress || contents.textInputEditionInProgress && contents.locationSearchQuery.length >= 4) {
            innerContentsBinding.locationSearchInputField.startLoading()
        } else {
            innerContentsBinding.locationSearchInputField.stopLoading()
        }
    }

    private fun showLocationSearchResultItems(contents: SelectLocationScreenContents) {
        // Non-empty autocomplete results replace everything else. Otherwise the list is the
        // current-location item plus the cached items, because + binds tighter than ?:, with the
        // map applying to the cached part only. For example, zero results and two cached locations
        // give three items.
        val items = contents.autocompleteResults
            .map {
                LocationSearchResultItem(
                    fetchingDetails = it == contents.fetchingDetailsAutocompleteResult,
                    result = LocationSearchResult.PlaceResult(result = it),
                )
            }
            .takeIf { it.isNotEmpty() }
            ?: listOf(
                LocationSearchResultItem(
                    fetchingDetails = contents.fetchingCurrentUserCoordinates,
                    result = LocationSearchResult.CurrentLocationResult(contents.currentUserCoordinatesCopy),
                ),
            ) + (contents.cachedLocations.takeIf { presenter.args.showCachedLocations } ?: listOf())
                .map {
                    // A period is attached only when showCachedPeriods is set and cachedPeriods
                    // has the waypoint's placeId; otherwise it is null.
                    LocationSearchResultItem(
                        fetchingDetails = false,
                        result = LocationSearchResult.CachedResult(
                            geocodedWaypoint = it,
                            period = (contents.cachedPeriods.takeIf { presenter.args.showCachedPeriods } ?: mapOf())[it.placeId],
                        ),
                    )
                }

        adapter.items = items
    }

    // endregion

    // region Misc

    override fun openMapStep(geocodedWaypoint: GeocodedWaypoint) {
        // Editing is disabled so the field turns read-only, which lets its click listener close
        // the fragment again.
        innerContentsBinding.locationSearchInputField.disableEditionMode()
        hideKeyboard(innerContentsBinding.locationSearchInputField)

        val babusFragmentTransaction = supportFragmentManager.beginTransaction()

        babusFragmentTransaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
        )

        // The fragment is added, not replaced, and tagged with its simple class name, which is the
        // tag closeMapFragment searches for.
        babusFragmentTransaction.add(
            R.id.mapFragmentContainer,
            RefineLocationFragment.newInstance(
                RefineLocationScreenArgs(
                    selectedGeocodedWaypoint = geocodedWaypoint,
                    locationSelectionStyle = presenter.args.locationSelectionStyle,
                ),
                objectMapper,
            ),
            RefineLocationFragment::class.simpleName,
        )
        babusFragmentTransaction.commit()
    }

    private fun closeMapFragment() {
        // Does nothing when no fragment with that tag is present.
        supportFragmentManager.findFragmentByTag(RefineLocationFragment::class.simpleName)?.also { fragment ->
            supportFragmentManager.beginTransaction().also {
                it.setCustomAnimations(R.anim.fast_fade_in, R.anim.fast_fade_out)
                it.remove(fragment).commit()
            }
        }
    }

    /**
     * Forwards to the query field's gray mode; this and the next three methods are public entry
     * points that only drive the input field.
     */
    fun blockSearchInput() {
        innerContentsBinding.locationSearchInputField.enableGrayMode()
    }

    fun unblockSearchInput() {
        innerContentsBinding.locationSearchInputField.disableGrayMode()
    }

    fun startFetching() {
        innerContentsBinding.locationSearchInputField.startFetching()
    }

    fun stopFetching() {
        innerContentsBinding.locationSearchInputField.stopFetching()
    }

    fun updateRefinedLocationSearchQuery(refinedLocationSearchQuery: String) {
        // The refined text goes to the presenter, and the field changes only when the presenter
        // pushes new contents.
        presenter.onLocationSearchQueryRefined(refinedLocationSearchQuery)
    }

    // endregion

    // region Permissions

    private fun allPermissionsAccepted(): Boolean {
        // Only fine location is checked, the same single permission that requestUserLocation asks
        // for.
        val notAcceptedPermissions = getNotAcceptedPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
        )
        return notAcceptedPermissions.isEmpty()
    }

    private fun getNotAcceptedPermissions(permissions: Array<String>): Array<String> {
        // Keeps the input order, so the request and rationale check see permissions in the order
        // given.
        val notAccepted = ArrayList<String>(permissions.size)
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(applicationContext, permission) != PackageManager.PERMISSION_GRANTED) {
                notAccepted.add(permission)
            }
        }
        return notAccepted.toTypedArray()
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it starts a request,
     * shown after a rationale dialog when the system asks for one, and returns false; the outcome
     * arrives later in onRequestPermissionsResult.
     */
    private fun handlePermissionAccess(
        permissions: Array<String>,
        listener: PermissionListener,
        code: Int,
        title: String,
        message: String,
    ): Boolean {
        // Saved before the request is launched so the result callback can find the listener by its
        // code.
        savePermissionListener(listener, code)
        val notAcceptedPermissions = getNotAcceptedPermissions(permissions)
        return if (notAcceptedPermissions.isNotEmpty()) {
            if (shouldShowRequestPermissionRationale(notAcceptedPermissions)) {
                // Cancel only closes the dialog: no request is made and no listener is called, so
                // the caller keeps the failure it already reported.
                AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(L10n.Shared.`continue`) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this@SelectLocationActivity,
                            notAcceptedPermissions,
                            code,
                        )
                    }
                    .setNegativeButton(L10n.Shared.cancel) { _, _ -> }
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    this@SelectLocationActivity,
                    notAcceptedPermissions,
                    code,
                )
            }
            false
        } else {
            true
        }
    }

    private fun savePermissionListener(listener: PermissionListener, code: Int) {
        permissionListenerMap.put(code, listener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for codes with no saved listener are ignored, and so is an empty grant array,
        // which the system delivers when a request is interrupted.
        val listener = permissionListenerMap[requestCode] ?: return
        if (grantResults.isEmpty()) return
        // A single refusal among several permissions counts as a denial for the whole request.
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted(permissions)
        } else {
            listener.onPermissionDenied(permissions)
        }
    }

    interface PermissionListener {
        fun onPermissionGranted(permission: Array<out String>)
        fun onPermissionDenied(permission: Array<out String>)
    }

    /**
     * True as soon as any one permission needs a rationale.
     */
    private fun shouldShowRequestPermissionRationale(notAcceptedPermission: Array<String>): Boolean {
        notAcceptedPermission.forEach {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, it)) {
                return true
            }
        }

        return false
    }

    // endregion
}
