/*
 * Tracks the device position through the fused location provider and reports it to the profile
 * API. It keeps both a current location and a separate search location. startLocationUpdates
 * checks permission and a stored refresh token, subscribes locationCallback on the main looper,
 * then restores both locations from SharedPreferences. Each fix is posted to liveLocation. The
 * first fix, and later ones more than DELTA_MIN metres from lastKnown, go through sendLocation,
 * which on success makes the fix both lastKnown and the search location.
 */
package su.lanvevel.skylove.managers

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import su.lanvevel.skylove.App
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress
import su.lanvevel.skylove.network.retrofit.newplatform.Profile

/**
 * A singleton reached through instance, so one callback and one set of stored locations serve the
 * whole app.
 */
class AppLocationManager private constructor() {
    companion object {
        private const val TAG = "AppLocationManager"
        const val SEARCH_LOCATION_PREFIX = "search_"
        private const val KEY_LAT = "location_lat"
        private const val KEY_LON = "location_lon"
        private const val KEY_LAST_KNOWN_H3_ADDRESS = "last_known_h3_address"

        /**
         * Fixes are requested every 30 s, and accepted no more often than every 10 s when other
         * clients ask for faster ones.
         */
        private const val LOCATION_UPDATE_FASTEST_INTERVAL: Long = 10000
        private const val LOCATION_UPDATE_INTERVAL: Long = 30000
        /**
         * Distance in metres a fix must move from lastKnown before it is sent again.
         */
        private const val DELTA_MIN = 100

        @JvmStatic
        val instance: AppLocationManager by lazy(LazyThreadSafetyMode.PUBLICATION) { AppLocationManager() }
    }

    private val api = Api()
    private val context: Context = App.getAppContext()
    private val preferences: SharedPreferences = App.getPreferences()

    data class SimpleLocation(val lat: Double, val lon: Double) {
        override fun toString(): String {
            return "$lat, $lon"
        }
    }

    var lastKnown: SimpleLocation? = null
        private set
    /**
     * The setter runs on every assignment, including those in startLocationUpdates and
     * sendLocation, so each one rewrites preferences and posts to liveSearchLocation.
     */
    var searchLocation: SimpleLocation? = null
        set(value) {
            field = value
            // A null search location posts lastKnown instead; if both are null, null is posted.
            liveSearchLocation.postValue(value ?: lastKnown)
            saveLocation(value, SEARCH_LOCATION_PREFIX)
        }
    val liveLocation = MutableLiveData<SimpleLocation>()
    val liveSearchLocation = MutableLiveData<SimpleLocation>()

    private var lastKnownH3Address: String? = null
        /**
         * Each assignment is written straight to preferences, so the load in init also writes the
         * value back.
         */
        private set(value) {
            field = value
            preferences.edit().putString(KEY_LAST_KNOWN_H3_ADDRESS, value).apply()
        }

    private var isRunning: Boolean = false

    init {
        lastKnownH3Address = preferences.getString(KEY_LAST_KNOWN_H3_ADDRESS, null)
    }

    private val hasPermissions
        get() = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * A non-empty refresh token counts as signed in; a missing key defaults to the empty string
     * and fails the check.
     */
    private val hasToken get() = preferences.getString(
        "Refresh-Token", "") != ""

    private val hasPreferenceEnabled get() = preferences.getBoolean(
        "settings_confidentiality_location", false)

    fun isProviderEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Doubles are stored as their raw long bits
    private fun SharedPreferences.Editor.putDouble(key: String, double: Double): SharedPreferences.Editor {
        return putLong(key, double.toRawBits())
    }

    private fun SharedPreferences.getDouble(key: String, default: Double): Double {
        // The default goes through toRawBits too, so a missing key returns exactly the default,
        // such as NaN.
        return Double.fromBits(getLong(key, default.toRawBits()))
    }

    private fun toSimpleLocation(location: Location): SimpleLocation {
        return SimpleLocation(location.latitude, location.longitude)
    }

    private fun saveLocation(location: SimpleLocation?, prefix: String = "") {
        if (location != null) {
            preferences.edit()
                .putDouble(prefix + KEY_LAT, location.lat)
                .putDouble(prefix + KEY_LON, location.lon).apply()
        } else {
            preferences.edit().remove(prefix + KEY_LAT).remove(prefix + KEY_LON).apply()
        }
    }

    fun loadLocation(prefix: String = ""): SimpleLocation? {
        // NaN marks a missing key, so a location comes back only when both lat and lon were
        // stored.
        val lat = preferences.getDouble(prefix + KEY_LAT, Double.NaN)
        val lon = preferences.getDouble(prefix + KEY_LON, Double.NaN)
        if (!lat.isNaN() && !lon.isNaN()) {
            return SimpleLocation(lat, lon)
        }
        return null
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(location: LocationResult) {
            Log.v(
                TAG,
                "onLocationResult: ${location?.lastLocation?.latitude}, ${location?.lastLocation?.longitude}"
            )
            if (location == null) return
            // Throws if the result holds no location.
            val loc = toSimpleLocation(location.lastLocation!!)
            liveLocation.postValue(loc)
            // Before anything has been sent or restored, the first fix is sent with no distance
            // check.
            if (lastKnown == null) {
                sendLocation(loc)
                return
            }
            val floatArray = FloatArray(2)
            // distanceBetween writes metres into index 0. For example, a fix 150 m from lastKnown
            // exceeds DELTA_MIN and is sent, while one 80 m away is not.
            Location.distanceBetween(loc.lat, loc.lon, lastKnown!!.lat, lastKnown!!.lon, floatArray)
            val delta = floatArray[0]
            // Shows the fix as the search location when none is set yet; a post still pending may
            // leave the value null for another callback.
            if (liveSearchLocation.value == null) {
                liveSearchLocation.postValue(loc);
            }
            // lastKnown changes only after a send succeeds, so during a pending or failed send,
            // each later fix far from the old lastKnown starts another send.
            if (delta > DELTA_MIN) {
                sendLocation(loc)
                liveSearchLocation.postValue(loc)
            }
            Log.v(TAG, "onLocationResult: delta = $delta")
        }
    }

    /**
     * Launched on GlobalScope, so the request outlives whatever triggered it.
     */
    private fun sendLocation(location: SimpleLocation) = GlobalScope.launch {
        try {
            val profile: Profile = api.profile
            profile.updateLocation(
                LocationWithAddress(
                    location.lat,
                    location.lon,
                    lastKnownH3Address ?: ""
                )
            ).executeAndForget()
            // Reached only if executeAndForget doesn't throw, so a failed request leaves lastKnown
            // and both stored locations unchanged. A success also replaces any search location set
            // elsewhere.
            saveLocation(location)
            lastKnown = location;
            searchLocation = location
            Log.v(TAG, "current location updated!")
        } catch (e: Throwable) {
            Log.e(TAG, "sendLocation return an error!")
            e.printStackTrace()
        }
    }

    fun startLocationUpdates() {
        // Repeated starts are ignored until stopLocationUpdates clears the flag.
        if (isRunning) return
        isRunning = true
        Log.v(TAG, "startLocationUpdates: lastKnown: $lastKnown")
        if (!hasPermissions || !hasToken) {
            Log.e(TAG, "Invalid state, command ignored")
            // Cleared so a later call can retry once permission and a token exist.
            isRunning = false
            return
        }
        val locationRequest = LocationRequest()
        locationRequest.interval = LOCATION_UPDATE_INTERVAL
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.fastestInterval = LOCATION_UPDATE_FASTEST_INTERVAL
        // Updates arrive on the main looper, so locationCallback runs on the main thread.
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
        // Restoring lastKnown lets the next fix be compared with the last one sent, instead of
        // being sent unconditionally.
        lastKnown = loadLocation()
        searchLocation = loadLocation(SEARCH_LOCATION_PREFIX)
    }

    fun stopLocationUpdates() {
        Log.v(TAG, "stopLocationUpdates")
        // Stored and in-memory locations are kept, so a restart resumes comparing against them.
        LocationServices.getFusedLocationProviderClient(context)
            .removeLocationUpdates(locationCallback)
        isRunning = false
    }

    fun requestSingleUpdate() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        val locationRequest = LocationRequest()
        locationRequest.interval = LOCATION_UPDATE_INTERVAL
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.fastestInterval = LOCATION_UPDATE_FASTEST_INTERVAL
        // Same settings as the continuous request, but limited to one fix, which goes through
        // locationCallback and may be sent like any other.
        locationRequest.numUpdates = 1

        val singleUpdateLocationCallback = object : LocationCallback() {
            override fun onLocationResult(l: LocationResult) {
                locationCallback.onLocationResult(l)
                // Unsubscribes itself after the first result so the one-off request doesn't
                // linger.
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }

        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            singleUpdateLocationCallback,
            Looper.getMainLooper()
        )
    }
}
