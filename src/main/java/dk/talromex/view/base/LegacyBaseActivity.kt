/*
 * Base screen that inflates a subclass's view binding, sets up an optional toolbar, connects an
 * injected presenter to the activity, and runs runtime permission requests. onCreate runs
 * selfInject, the error-log update, binding inflation, setContentView, toolbar setup and
 * onPreparePresenter, then gives the presenter its view. onPause and onResume are forwarded to the
 * presenter. A permission request stores a listener under its request code, and
 * onRequestPermissionsResult later looks it up by that code to report grant or denial.
 */
package dk.talromex.view.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import arrow.core.getOrElse
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.R
import dk.talromex.presenter.LegacyBasePresenter
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.GooglePlayServicesUtils
import dk.talromex.utils.L10n
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes
import javax.inject.Inject

/**
 * The activity passes itself to the presenter through the unchecked cast `this as View`, so each
 * subclass must implement View, or onCreate fails with a ClassCastException.
 */
@Deprecated(message = "Try to use ScreenActivity instead")
abstract class LegacyBaseActivity<InnerContentsBinding : ViewBinding, Presenter : LegacyBasePresenter<View>, View : LegacyBasePresenter.View>
    : AppCompatActivity(),
    LegacyBasePresenter.View {

    @Inject
    lateinit var objectMapper: ObjectMapper
    @Inject
    lateinit var presenter: Presenter
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var innerContentsBinding: InnerContentsBinding

    @Inject
    lateinit var googlePlayServicesUtils: GooglePlayServicesUtils
    /**
     * Stays null when the layout has no R.id.toolbar view.
     */
    var toolbar: Toolbar? = null

    /**
     * Holds one listener per request code: saving again under a code replaces the old listener,
     * and entries are never removed.
     */
    private val permissionListenerMap = mutableMapOf<Int, PermissionListener>()

    private fun savePermissionListener(permissionListener: PermissionListener, requestCode: Int) {
        /*
        Store permission listener for the request code
         */
        permissionListenerMap[requestCode] = permissionListener
    }

    /**
     * Tints the back asset with the theme's textColorPrimary resource when that attribute
     * resolves, and with gm_blue80 otherwise.
     */
    private fun setBackIcon() {
        supportActionBar?.apply {
            val typedValue = TypedValue()
            setHomeAsUpIndicator(
                if (themedContext.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)) {
                    Assets.Navigation.TopBar.back.getDrawableWithTintColorRes(this@LegacyBaseActivity, typedValue.resourceId)
                } else {
                    Assets.Navigation.TopBar.back.getDrawableWithTintColorRes(this@LegacyBaseActivity, R.color.gm_blue80)
                }
            )
        }
    }

    /**
     * Same tinting as setBackIcon but with the close asset; it runs after setBackIcon and replaces
     * its icon.
     */
    private fun setToVertical() {
        supportActionBar?.apply {
            val typedValue = TypedValue()
            setHomeAsUpIndicator(
                if (themedContext.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)) {
                    Assets.Navigation.TopBar.close.getDrawableWithTintColorRes(this@LegacyBaseActivity, typedValue.resourceId)
                } else {
                    Assets.Navigation.TopBar.close.getDrawableWithTintColorRes(this@LegacyBaseActivity, R.color.gm_blue80)
                }
            )
        }
    }

    /**
     * Hides the title and shows the up button; the toolbar is only set when one is found.
     */
    private fun setupActionBar() {
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)
        this.toolbar = toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Returns true at the first permission that needs a rationale; an empty array gives false.
     */
    private fun shouldShowRequestPermissionRationale(notAcceptedPermission: Array<out String>): Boolean {
        /*
        Determine if one of the given permissions should show a request permission rationale
         */
        notAcceptedPermission.forEach { permission ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true
            }
        }
        return false
    }

    /**
     * If the version code cannot be read, 0 is logged; toInt keeps only the low 32 bits of the
     * Long.
     */
    private fun updateErrorLoggerInfo() {
        ErrorLogger.setInt("google_play_services_version_code", googlePlayServicesUtils.getGooglePlayServicesVersionCode().getOrElse { 0L }.toInt())
    }

    /**
     * For example, with [CAMERA, LOCATION] where CAMERA is already granted, the result is
     * [LOCATION].
     */
    fun getNotAcceptedPermissions(permissions: Array<out String>): Array<out String> {
        /*
        Return the sub-list of permissions, which are not accepted
         */
        return permissions.filterNot {
            ContextCompat.checkSelfPermission(applicationContext, it) == PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }

    /**
     * Returns true at once when every permission is already granted, without calling the listener.
     * Otherwise it returns false, and the outcome arrives later through
     * onRequestPermissionsResult. The listener is saved first, so even the true path replaces any
     * earlier listener for this code.
     */
    protected fun handlePermissionAccess(permissions: Array<out String>, permissionListener: PermissionListener, requestCode: Int, title: String?, message: String): Boolean {
        savePermissionListener(permissionListener, requestCode)
        val notAcceptedPermissions = getNotAcceptedPermissions(permissions)

        if (notAcceptedPermissions.isNotEmpty()) {
            if (shouldShowRequestPermissionRationale(notAcceptedPermissions)) {
                // The positive button asks only for the missing permissions. Cancel does nothing,
                // so the listener is never called.
                AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(L10n.Error.Permission.Dialog.Button.title) { _, _ ->
                        ActivityCompat.requestPermissions(this, notAcceptedPermissions, requestCode)
                    }
                    .setNegativeButton(R.string.dialog_cancel) { _, _ -> /* Cancel */ }
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(this, notAcceptedPermissions, requestCode)
            }
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hilt (the screen's @AndroidEntryPoint base) has injected the fields in super.onCreate;
        // updateErrorLoggerInfo relies on googlePlayServicesUtils being set here.
        selfInject()
        updateErrorLoggerInfo()
        // The binding must be set as content before setupActionBar, because findViewById searches
        // that content.
        innerContentsBinding = inflateInnerContentsBinding()
        setContentView(innerContentsBinding.root)

        setupActionBar()
        // Runs before presenter.view is assigned, so the presenter has no view yet at this point.
        onPreparePresenter()
        presenter.view = this as View
    }

    /**
     * The up button finishes the activity instead of navigating up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Codes with no saved listener are passed to the superclass. For example, code 7 with results
     * [GRANTED, DENIED] calls onPermissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val listener: PermissionListener? = permissionListenerMap[requestCode]
        if (listener != null) {
            // Every grant result must be granted. An empty array, as when the request is
            // interrupted, counts as denied. The listener stays in the map after use.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                listener.onPermissionGranted(permissions)
            } else {
                listener.onPermissionDenied(permissions)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        updateErrorLoggerInfo()
        // Gives the presenter this activity again on each resume; the value in the error log is
        // refreshed first.
        presenter.resume(this as View)
    }

    /**
     * inflate the child inner contents binding using viewbinding
     * */
    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    /**
     * inject all required dependencies (the screen's Hilt base has injected the fields already)
     * */
    protected abstract fun selfInject()

    /**
     * override this if the presenter needs something more to be handled inside
     * */
    protected open fun onPreparePresenter() = Unit

    /**
     * Needs R.id.toolbar in the layout, since findViewById here is typed as non-null. Unlike
     * setupActionBar, it shows the activity title. A failure in setSupportActionBar is logged and
     * setup goes on.
     */
    protected fun prepareActionBar(replaceDefaultNavigationIcon: Boolean) {
        val _toolbar = findViewById<Toolbar>(R.id.toolbar)
        _toolbar.title = title
        try {
            setSupportActionBar(_toolbar)
        } catch (e: Throwable) {
            ErrorLogger.logException(e)
        }
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setBackIcon()

        // When true, the close icon replaces the back icon that was just set.
        if (replaceDefaultNavigationIcon) {
            setToVertical()
        }
    }


    /**
     * Both methods receive the permissions array given to onRequestPermissionsResult.
     */
    interface PermissionListener {
        fun onPermissionGranted(permission: Array<out String>)
        fun onPermissionDenied(permission: Array<out String>)
    }
}
