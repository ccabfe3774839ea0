/*
 * Shows branches as markers on a Google map, marks the device location and opens a bottom sheet
 * with one branch's details. onCreate asks the fused location provider for periodic updates and
 * onDestroy removes them with the same callback. onCreateView adds a SupportMapFragment and
 * requests the map; onMapReady stores it, draws any branches the view model already holds and
 * routes marker clicks. googleMap stays null until onMapReady, so showBranches returns early
 * before then, while onLocationChanged dereferences the map and must only be called after it.
 */
package com.telriria.ui.profile.branches

import androidx.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.base.BaseFragment
import app.listener.LocationListener
import app.listener.PermissionListener
import app.ui.binding.BrancheBindingBase
import app.branches.BranchesCallback
import app.branches.BranchesFragmentInjector
import app.branches.BranchesView
import app.branches.BranchesViewModel
import app.branches.LocationUpdateCallback
import branch.contact.BranchContactViewModel
import app.util.LocationHelper
import com.telriria.BR
import com.telriria.R
import com.telriria.data.model.Branche
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Marker
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min

class BranchesFragment : BaseFragment<ViewDataBinding, BranchesViewModel>(), BranchesView,
        OnMapReadyCallback {

    companion object {
        const val defaultValue = 0
    }

    var binding2: BrancheBindingBase? = null
    /**
     * Reset to null each time showBranches redraws the markers.
     */
    var clusterManager: Marker? = null
    /**
     * Assigned only in showBranchDetail, so showLoading must not run before the first detail sheet
     * is shown or the lateinit access throws.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    var googleMap: GoogleMap? = null
    /**
     * Kept so onDestroy can unregister the exact instance passed to requestLocationUpdates.
     */
    private var locationUpdateCallback: LocationUpdateCallback? = null

    fun getTitle(): String = getString(R.string.branches_label)
    override fun getLayoutId(): Int = R.layout.branches_layout
    override fun getViewModelClass(): Class<BranchesViewModel> = BranchesViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locationRequest = LocationRequest()
        // Updates are requested every 60 s but accepted as often as every 5 s when another client
        // triggers a fix.
        locationRequest.setInterval(60000L)
        locationRequest.setFastestInterval(5000L)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val locationCallback = LocationUpdateCallback()
        locationUpdateCallback = locationCallback
        // With no context attached, no updates are requested and onDestroy has nothing to remove.
        context?.let {
            LocationServices.getFusedLocationProviderClient(it)
                    .requestLocationUpdates(locationRequest, locationCallback, null)
        }
        LocationServices.getFusedLocationProviderClient(hostActivity!!)
    }

    override fun onDestroy() {
        // Removal needs both the stored callback and a context; if either is missing, updates are
        // not removed here.
        locationUpdateCallback?.let { callback ->
            context?.let {
                LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(callback)
            }
        }
        locationUpdateCallback = null
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The map lives in a child fragment inside the R.id.map container; commit() only schedules
        // the transaction, so it runs after this method returns the inflated layout.
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val mapFragment = SupportMapFragment()
        transaction.add(R.id.map, mapFragment).commit()
        // onMapReady is called back once the map is ready.
        mapFragment.getMapAsync(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showBranchDetail(viewModel: BranchContactViewModel) {
        // A fresh binding with no parent is inflated on every call; setContentView attaches its
        // root to the dialog.
        binding2 = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.map_branch_details, null, false)
        binding2?.mCallback = viewModel
        binding2?.setVariable(BR.mCallback, viewModel)
        // A new dialog replaces the reference each time; an earlier one is not dismissed here.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(binding2?.root!!)
        bottomSheetDialog.show()
    }

    override fun showLoading() {
        bottomSheetDialog.dismiss()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        viewModel?.apply {
            // Reuse branches already held by the view model; otherwise the request made at
            // onInit is still on its way, and BranchesCallback draws them on this map.
            if (branchItems != null && branchItems?.isNotEmpty() == true) {
                // mCallback is this fragment, set in bindViewModel, so this redraws markers now
                // that googleMap is non-null.
                mCallback!!.showBranches(branches)
                loadLocation()
            }
        }
        this.googleMap?.setOnMarkerClickListener(BranchesFragmentInjector(this))
    }

    override fun showBranches(branches: ArrayList<Branche>) {
        // Without a map there are no markers to draw; the list tab shows the branches.
        if (googleMap == null) return
        // clear() also removes any marker added by onLocationChanged.
        googleMap?.clear()
        clusterManager = null
        // The vector icon is drawn onto an ARGB_8888 bitmap the size of its intrinsic bounds,
        // because the marker icon is built from a bitmap; a missing drawable makes bitmap!! throw.
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_location)
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = vectorDrawable?.let { Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888) }
        val canvas: Canvas? = bitmap?.let { Canvas(it) }
        canvas?.let { vectorDrawable?.draw(it) }
        val markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap!!)
        googleMap?.let { map ->
            // Bounds of all markers; longitudes may wrap across the antimeridian
            var maxLati = Double.NEGATIVE_INFINITY
            var minLati = Double.POSITIVE_INFINITY
            var maxLong = Double.NaN
            var minLong = Double.NaN
            for (branche in branches) {
                try {
                    // If either coordinate is null, location is null and the continue below skips
                    // the branch before a marker is added.
                    val location = if (branche.latitude != null) branche.latitude!!.toDouble().let { lat -> if (branche.longitude != null) LatLng(lat, branche.longitude!!.toDouble()) else null } else null
                    val latitude: Double
                    val longitude: Double
                    val markerOptions = MarkerOptions()
                    markerOptions.position(location ?: continue)
                    markerOptions.title(branche.name)
                    markerOptions.icon(markerIcon)
                    // The marker is added before the bounds are updated, so a later failure cannot
                    // remove it.
                    googleMap!!.addMarker(markerOptions)
                    latitude = markerOptions.position.latitude
                    val longitudeTemp: Double = markerOptions.position.latitude
                    longitude = markerOptions.position.longitude
                    // The first marker sets both longitude ends.
                    if (java.lang.Double.isNaN(minLong)) {
                        minLong = longitude
                        maxLong = longitude
                    } else if (if (minLong <= maxLong) minLong <= longitude && longitude <= maxLong else minLong <= longitude || longitude <= maxLong) {
                        // already inside the bounds
                    } else if ((minLong - longitude + 360) % 360 < (longitude - maxLong + 360) % 360) {
                        // Extends whichever side is shorter round the globe: with min 170, max
                        // -170 and a new longitude of 160, westward is (170-160+360)%360 = 10 and
                        // eastward (160+170+360)%360 = 330, so minLong becomes 160.
                        minLong = longitude
                    } else {
                        // Otherwise the east side grows; a tie also lands here.
                        maxLong = longitude
                    }
                    // Latitudes do not wrap, so plain min and max suffice; longitudeTemp holds the
                    // position's latitude, so maxLati also tracks latitude.
                    minLati = min(minLati, latitude)
                    maxLati = max(maxLati, longitudeTemp)
                } catch (exception: NumberFormatException) {
                    // branches with unparsable coordinates are skipped
                }
            }

            // Leaves the camera as it is when the list is empty or no branch had parsable
            // coordinates.
            if (java.lang.Double.isNaN(minLong)) return@let
            // When minLong exceeds maxLong, LatLngBounds treats the box as crossing the 180th
            // meridian.
            val bounds = LatLngBounds(LatLng(minLati, minLong), LatLng(maxLati, maxLong))

            val widthPixels = resources.displayMetrics.widthPixels
            val heightPixels = resources.displayMetrics.heightPixels
            val padding = (widthPixels * 0.10).toInt() // offset from edges of the map 10% of screen
            // The overload taking a width and height uses the screen size instead of the map
            // view's measured size; on a 1080 px wide screen the padding is 108 px.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, widthPixels, heightPixels, padding)
            map.animateCamera(cameraUpdate)
        }
    }

    override fun onLocationChanged(location: Location) {
        // Each call adds another marker and keeps the earlier ones until showBranches clears the
        // map.
        val markerOptions = MarkerOptions()
        val locates = LatLng(location.latitude, location.longitude)
        markerOptions.position(locates)
        markerOptions.title(getString(R.string.you_are_here))
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_location)
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = vectorDrawable?.let { Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888) }
        val canvas: Canvas? = bitmap?.let { Canvas(it) }
        canvas?.let { vectorDrawable?.draw(it) }
        val markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap!!)
        markerOptions.icon(markerIcon)
        googleMap!!.addMarker(markerOptions)
    }

    override fun bindViewModel(viewModel: BranchesViewModel) {
        // onMapReady reaches showBranches through this callback.
        viewModel!!.mCallback = this
    }

    override fun setPermissionListener(listener: PermissionListener) {
        // A new helper is built per call; without a context the listener is never called.
        var locationHelper: LocationHelper? = context?.let { LocationHelper(it) }
        locationHelper?.setPermissionListener(object : LocationHelper.ResultCallback {
            override fun onResult(isSuccess: Boolean) {
                listener.onPermissionGranted(isSuccess)
            }
        })
    }

    override fun startLocationUpdates(listener: LocationListener) {
        val fusedLocation: FusedLocationProviderClient? =
                context?.let { LocationServices.getFusedLocationProviderClient(it) }
        // Reads only the last cached fix, once; a null location, for example when none is cached,
        // means the listener is not called.
        fusedLocation?.lastLocation
                ?.addOnSuccessListener { location: Location? ->
                    run {
                        location?.let {
                            listener.onLocationChanged(it)
                        }
                    }
                }
    }
}
