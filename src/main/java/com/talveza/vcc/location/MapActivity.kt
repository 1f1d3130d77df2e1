/*
 * Lets the user pick a place on a map and returns it to the calling screen as an AddressDetail. A
 * place comes from one of three routes: the first fused location fix, a tap on the map that is
 * reverse geocoded with Geocoder, or a suggestion from the autocomplete box whose details are
 * fetched through PlaceAPI and parsed from its address components. Each route moves the camera and
 * enables Save, but only the tap and suggestion routes replace addressDetail, which Save packs
 * into the result intent. The location client is started from onMapReady, either at once or after
 * the permission request succeeds, so the map is always set before location updates arrive.
 */
package com.talveza.vcc.location

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.net.PlacesClient
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.databinding.ActivityMapBinding
import com.talveza.vcc.location.placesautocomplete.PlaceAPI
import com.talveza.vcc.location.placesautocomplete.adapter.PlacesAutoCompleteAdapter
import com.talveza.vcc.location.placesautocomplete.listener.OnPlacesDetailsListener
import com.talveza.vcc.location.placesautocomplete.model.Address
import com.talveza.vcc.location.placesautocomplete.model.Place
import com.talveza.vcc.location.placesautocomplete.model.PlaceDetails
import com.talveza.vcc.util.getStringValue

import java.io.IOException
import java.util.Locale

@Suppress("DEPRECATION")
class MapActivity : BaseActivity(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    lateinit var binding: ActivityMapBinding
    private lateinit var mMap: GoogleMap
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLastLocation: Location? = null
    /**
     * Holds the marker last added by a map tap or a chosen suggestion; onLocationChanged removes
     * it when a fix arrives.
     */
    private var mCurrLocationMarker: Marker? = null
    private var mLocationRequest: LocationRequest? = null
    private var service: LocationManager? = null
    /**
     * Whether GPS was on when the screen was created; it is read once in onCreate and checked in
     * onConnected, so turning GPS on later does not change it.
     */
    private var enabled: Boolean? = null
    /**
     * Request code used by both permission requests in checkLocationPermission and matched in
     * onRequestPermissionsResult.
     */
    private  val REQUEST_LOCATION_CODE = 101
    /**
     * The result returned on Save; it starts as six empty strings and is replaced only by a map
     * tap or a chosen suggestion.
     */
    private lateinit var addressDetail: AddressDetail
    lateinit var placesApi: PlaceAPI
    lateinit var placesClient: PlacesClient

    /**
     * Address parts that parseAddressLong fills from a chosen suggestion and setupUI then copies
     * into addressDetail.
     */
    var street = ""
    var city = ""
    var state = ""
    var country = ""
    var zipCode = ""
    var subAdminArea = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        service = this.getSystemService(LOCATION_SERVICE) as LocationManager
        enabled = service!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        binding.layoutLogo.toolbarTitle.text = getStringValue(R.string.select_location)
        binding.progressBar.visibility = View.VISIBLE
        addressDetail = AddressDetail("", "", "", "", "", "")
        // Save stays disabled until the first location fix arrives in onLocationChanged, or a
        // place is picked on the map or from the suggestions.
        disableSave()
        binding.layoutLogo.toolbarBack.setOnClickListener { onBackPressed() }
        // Save returns addressDetail as a Serializable under "TAG_LOCATION_INFO" with RESULT_OK,
        // so the caller must read that same key.
        binding.layoutLogo.txtViewSave.setOnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("TAG_LOCATION_INFO", addressDetail)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // style the layout
        if (mapFragment?.view != null && mapFragment.view
                ?.findViewById<View?>(Integer.parseInt("1")) != null
        ) {
            // Get the button view
            val locationButton =
                (mapFragment.view?.findViewById<View>(Integer.parseInt("1"))?.parent as View).findViewById<View>(
                    Integer.parseInt("2")
                )
            // and next place it, for example, on bottom right (as Google Maps app)
            val layoutParams = locationButton.layoutParams as RelativeLayout.LayoutParams

            // position on right bottom
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            // Drops the top alignment and pins the view to the parent's bottom, with 30-pixel
            // right and bottom margins, since setMargins takes pixels rather than dp.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            layoutParams.setMargins(0, 0, 30, 30)
        }
        val appInfo =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // The key is read from the manifest meta-data, so if that entry is absent the !! throws
        // and onCreate fails.
        placesApi = PlaceAPI.Builder().apiKey(appInfo.metaData.getString("com.google.android.geo.API_KEY")!!).build(this)
        initAutoCompleteTextView()
    }

    private fun initAutoCompleteTextView() {
        // The adapter queries placesApi for suggestions as the user types; a tap gives a Place
        // whose description fills the box and whose id is passed to getPlaceDetails.
        binding.auto.setAdapter(PlacesAutoCompleteAdapter(this, placesApi))
        binding.auto.onItemClickListener = AdapterView.OnItemClickListener { adapterView , _ , i , _->
            val place = adapterView.getItemAtPosition(i) as Place
            binding.auto.setText(place.description)
            getPlaceDetails(place.id)
        }
    }


    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        //Initialize Google Play Services
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient()
            mMap.isMyLocationEnabled = true
        } else {
            checkLocationPermission()
        }
        // A tap clears every marker, drops a magenta marker at the tapped point, zooms to level 15
        // and reverse geocodes the point.
        googleMap.setOnMapClickListener {
            val latlong = LatLng(it.latitude, it.longitude)
            val markerOptions = MarkerOptions()
            markerOptions.position(latlong)
            markerOptions.title("Current Position")
            googleMap.clear()
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA))
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlong, 15f))
            mCurrLocationMarker = mMap.addMarker(markerOptions)

            // Geocoder can throw IOException, and an empty result makes get(0) throw; either is
            // printed here, leaving addressDetail and Save as they were.
            try {
                getLocationFromLatLong(it.latitude, it.longitude)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    @Synchronized
    fun buildGoogleApiClient() {
        mGoogleApiClient =
            GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(
                LocationServices.API).build()
        // connect returns at once; onConnected or onConnectionFailed is called later when the
        // connection settles.
        mGoogleApiClient!!.connect()
    }

    override fun onConnected(p0: Bundle?) {
        // Asks for updates every 1000 ms at balanced power accuracy, but onLocationChanged stops
        // them after the first fix, so only one reading is used.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 1000
        mLocationRequest!!.fastestInterval = 1000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        // Opens the system location settings when GPS was off at creation; the update request
        // below is still made afterwards.
        if (!enabled!!) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient!!, mLocationRequest!!, this)
        }
    }

    /**
     * Only REQUEST_LOCATION_CODE is handled; any other code gets just the superclass call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_LOCATION_CODE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                        // mMap is always set here, because the request is made only from
                        // onMapReady; the null check keeps a second client from being built.
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient()
                        }
                        mMap.isMyLocationEnabled = true
                    }
                } else {
                    // Denial only shows a toast: the progress bar stays visible and Save stays
                    // disabled until a place is tapped or chosen.
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show()
                }
                return
            }
        }
    }

    /**
     * Shows a rationale dialog first when the system says one is due; its OK button then makes the
     * same request as the else branch.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(this).setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton("OK",
                        DialogInterface.OnClickListener { _, _ -> //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions(this,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_CODE)
                        }).create().show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_LOCATION_CODE)
            }
        }
    }


    override fun onConnectionSuspended(i: Int) {}

    override fun onLocationChanged(location: Location) {
        mLastLocation = location
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker!!.remove()
        }

        val latLng = LatLng(location!!.latitude, location.longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title("Current Position")
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA))

        // move map camera
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        binding.progressBar.visibility = View.GONE
        // Save becomes usable here without changing addressDetail, so saving right after a fix
        // returns the empty AddressDetail from onCreate.
        enableSave()
        //stop location updates
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient!!, this)
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun onDestroy() {
        // A screen closed before its first fix stops its location updates and lets the client go.
        mGoogleApiClient?.let {
            if (it.isConnected) LocationServices.FusedLocationApi.removeLocationUpdates(it, this)
            it.disconnect()
        }
        super.onDestroy()
    }

    @Throws(IOException::class)
    private fun getLocationFromLatLong(lt: Double, lon: Double) {
        // Asks for at most one result with English names, and only that first address is read
        // below.
        val geoCoder = Geocoder(this, Locale.ENGLISH)
        val address = geoCoder.getFromLocation(lt, lon, 1)
        val addressLine = address?.get(0)?.getAddressLine(0)
        val sublocality = address?.get(0)?.locality ?: ""
        val adminArea = address?.get(0)?.adminArea ?: ""

        val countryName = address?.get(0)?.countryName ?: ""
        val zipcode = address?.get(0)?.postalCode ?: ""
        val featureName = address?.get(0)?.featureName ?: ""
        val subLocality = address?.get(0)?.subLocality ?: ""
        val subAdmin = address?.get(0)?.subAdminArea ?: ""

        Log.i("Address", "$addressLine\n$sublocality\n$adminArea\n$countryName\n${zipcode}\n${featureName}\n${subLocality}\n${subAdmin}")

        // Example: a subLocality of "Downtown" gives selectedLoc "Downtown", while a blank
        // subLocality falls back to the full address line. The arguments follow the same order as
        // in setupUI, with locality in the city slot.
        val selectedLoc = if (subLocality.isBlank()) addressLine.toString() else subLocality
        addressDetail = AddressDetail(countryName, adminArea, sublocality, subAdmin, selectedLoc, zipcode)
        binding.auto.setText(addressLine)
        enableSave()
    }

    /**
     * Save is shown at full opacity when enabled and at half opacity by disableSave, so its look
     * matches whether it can be tapped.
     */
    fun enableSave() {
        binding.layoutLogo.txtViewSave.isEnabled = true
        binding.layoutLogo.txtViewSave.alpha = 1F
    }

    fun disableSave() {
        binding.layoutLogo.txtViewSave.isEnabled = false
        binding.layoutLogo.txtViewSave.alpha = 0.5F
    }

    companion object {
        /**
         * Returns a plain explicit intent; the caller must start it for a result to receive the
         * Save extra.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, MapActivity::class.java)
        }
    }

    /**
     * Maps the suggestion's address components onto the six fields by type, and setupUI reads them
     * right after this returns.
     */
    private fun parseAddressLong(address: ArrayList<Address>) {
        // Each place starts from empty fields, so none is left over from an earlier place.
        street = ""
        city = ""
        state = ""
        country = ""
        zipCode = ""
        subAdminArea = ""
        for (i in address.indices) {
            when {
                // Only the first matching branch runs for each component. Fields are overwritten
                // as components are visited in order, except the route, which follows the street
                // number.
                address[i].type.contains("street_number") -> street = address[i].longName + " "
                // Example: street_number "12" followed by route "Main St" gives "12 Main St"; if
                // the route came first, the later street number would overwrite it, leaving "12 ".
                address[i].type.contains("route") -> street += address[i].longName
                address[i].type.contains("locality") -> city = address[i].longName
                address[i].type.contains("administrative_area_level_1") -> state = address[i].longName
                address[i].type.contains("country") -> country = address[i].longName
                address[i].type.contains("postal_code") -> zipCode = address[i].longName
                address[i].type.contains("administrative_area_level_2") -> subAdminArea = address[i].longName
            }
        }
    }

    /**
     * Errors are ignored, so a failed fetch leaves the map, addressDetail and Save unchanged.
     */
    private fun getPlaceDetails(placeId: String) {
        placesApi.fetchPlaceDetails(placeId, object : OnPlacesDetailsListener {
            override fun onPlaceDetailsFetched(placeDetails: PlaceDetails) {
                setupUI(placeDetails)
            }

            override fun onError(errorMessage: String) {
            }
        })
    }

    private fun setupUI(placeDetails: PlaceDetails) {
        // Parsing runs on the callback's thread and fills the shared address fields before they
        // are read below; only the map and view work is posted to the main thread.
        parseAddressLong(placeDetails.address)
        runOnUiThread {
            val latlong = LatLng(placeDetails.lat, placeDetails.lng)
            val markerOptions = MarkerOptions()
            markerOptions.position(latlong)
            markerOptions.title("Current Position")
            mMap.clear()
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA))
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlong, 15f))
            mCurrLocationMarker = mMap.addMarker(markerOptions)
        }
        // Example: a blank name with street "12 Main St" gives "12 Main St", and when the name and
        // street are both blank the formatted address is used.
        val name = if (placeDetails.name.isBlank()) street else placeDetails.name
        var selectedLoc = if (name.isBlank()) placeDetails.formattedAddress else name
        addressDetail = AddressDetail(country, state, city, subAdminArea, selectedLoc, zipCode)
        runOnUiThread { enableSave() }
    }
}
