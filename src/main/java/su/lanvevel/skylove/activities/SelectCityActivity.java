/*
 * Lets the user pick a place on a map and returns the chosen name and map-centre coordinates to
 * the caller. The camera first centres on coordinates passed in the intent, otherwise on the app's
 * live search location, otherwise on the device's last known location. Each time the camera stops,
 * the centre is reverse-geocoded through the backend API, and the result labels the city button
 * and is written to shared preferences. A toolbar search field, delayed by 500 ms, queries an
 * autocomplete endpoint into the places list that backs the adapter. Tapping a result
 * forward-geocodes it and moves the camera, which starts another reverse-geocoding round. mMap is
 * only usable after onMapReady has assigned it.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.PlacesAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.models.Places;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCoderRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCoderResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCompleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCompleteResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseResponse;

/**
 * Serves as its own map-ready callback, camera-idle listener and text watcher for the search
 * field, so these callbacks all share the fields below.
 */
public class SelectCityActivity extends BasicActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, TextWatcher {
    private ImageButton mToolbarBtnRight;
    private Button mBtnCity;
    private ImageView select_city_toolbar_btn_close;
    private FrameLayout mFLCity;
    private ConstraintLayout select_city_toolbar_inner_container;
    private EditText select_city_toolbar_edit;
    /**
     * Null until onMapReady runs and set back to null in onDestroy; the click handlers and
     * callbacks that read the camera position assume the map is already ready.
     */
    private GoogleMap mMap;
    private MapView mMapView;
    private PlacesAdapter mAdapter;
    private TextView mToolbarTitle;
    private Geocoder geoCoder;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * The same list instance is handed to PlacesAdapter, so it is cleared and refilled in place
     * and never reassigned; changes become visible only after notifyDataSetChanged.
     */
    private List<Places> places = new ArrayList<>();

    /**
     * Posted on the search field after a delay and removed again on each keystroke, so only the
     * last pending run fires.
     */
    Runnable getCityListRunnable;

    /**
     * Zero stands for "not passed", because getDoubleExtra returns the default 0 when the extra is
     * absent.
     */
    private double incomingLat = 0;
    private double incomingLng = 0;

    /**
     * add_marker puts a fixed map marker at the incoming coordinates; getEventAddress switches the
     * map to hybrid type.
     */
    private Boolean add_marker = false;
    private Boolean getEventAddress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);

        // getExtras() returns null when the activity was started without extras, so the flag stays
        // false in that case.
        if (getIntent().getExtras() != null) {
            getEventAddress = getIntent().getExtras().getBoolean("getEventAddress", false);
        }

        select_city_toolbar_inner_container = findViewById(R.id.select_city_toolbar_inner_container);
        select_city_toolbar_inner_container.setBackground(null);

        mToolbarTitle = findViewById(R.id.select_city_toolbar_title);
        mToolbarTitle.setText(getString(R.string.title_activity_select_city));

        ImageButton mToolbarBtnLeft = findViewById(R.id.select_city_toolbar_btn_left);
        mToolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the back button reports RESULT_CANCELED, so the caller receives
                // no city or coordinates.
                setResult(RESULT_CANCELED);
                SelectCityActivity.super.onBackPressed();
                finish();
            }
        });

        geoCoder = new Geocoder(this, Locale.getDefault());

        Intent intent = getIntent();
        incomingLat = intent.getDoubleExtra("latitude", 0);
        incomingLng = intent.getDoubleExtra("longitude", 0);


        mToolbarBtnRight = findViewById(R.id.select_city_toolbar_btn_right);
        mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the toolbar into search mode: the title and search button are hidden,
                // and the close button, edit field and results panel are shown.
                select_city_toolbar_inner_container.setBackgroundResource(R.drawable.search_city_background_nptch);
                mToolbarTitle.setVisibility(View.GONE);
                mToolbarBtnRight.setVisibility(View.GONE);
                select_city_toolbar_btn_close.setVisibility(View.VISIBLE);
                select_city_toolbar_edit.setVisibility(View.VISIBLE);
                mFLCity.setVisibility(View.VISIBLE);

                // The field is focused before showSoftInput, because the keyboard is attached to
                // the focused view.
                select_city_toolbar_edit.requestFocus();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(select_city_toolbar_edit, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        mBtnCity = findViewById(R.id.select_city_btn_city);
        mBtnCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the button still shows the "determining city" text, no reverse-geocoded
                // name exists yet, so a toast is shown instead of returning that text as a city.
                // Otherwise the label and the current camera target go back as "city", "latitude"
                // and "longitude".
                if (!mBtnCity.getText().toString().equals(getString(R.string.title_activity_determining_city))) {
                    Intent intent = new Intent();
                    intent.putExtra("city", mBtnCity.getText().toString());
                    intent.putExtra("latitude", mMap.getCameraPosition().target.latitude);
                    intent.putExtra("longitude", mMap.getCameraPosition().target.longitude);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    App.makeToastText(SelectCityActivity.this, getString(R.string.title_activity_need_to_wait_for_determining_city), Toast.LENGTH_LONG);
                }
            }
        });

        // Both coordinates must be positive to hide the city button. For example, 55.7/37.6 hides
        // it, while a negative longitude such as -0.1 keeps it visible.
        if (incomingLat > 0 && incomingLng > 0) {
            mBtnCity.setVisibility(View.GONE);
            mToolbarTitle.setText("Местоположение");
        }

        // Reverses every change made by the search button and hides the keyboard, but leaves the
        // typed text in the field.
        select_city_toolbar_btn_close = findViewById(R.id.select_city_toolbar_btn_close);
        select_city_toolbar_btn_close.setVisibility(View.GONE);
        select_city_toolbar_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_city_toolbar_inner_container.setBackground(null);
                mToolbarTitle.setVisibility(View.VISIBLE);
                mToolbarBtnRight.setVisibility(View.VISIBLE);
                select_city_toolbar_btn_close.setVisibility(View.GONE);
                select_city_toolbar_edit.setVisibility(View.GONE);
                mFLCity.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        // Registers this activity as the watcher, so each edit reaches onTextChanged below.
        select_city_toolbar_edit = findViewById(R.id.select_city_toolbar_edit);
        select_city_toolbar_edit.setVisibility(View.GONE);
        select_city_toolbar_edit.addTextChangedListener(this);

        // Reads the field's text when it runs rather than when it was posted, so the query uses
        // whatever was typed last.
        getCityListRunnable = new Runnable() {
            @Override
            public void run() {
                getCityListByInput(select_city_toolbar_edit.getText().toString());
            }
        };

        mFLCity = findViewById(R.id.select_city_fl_cities);

        RecyclerView mRVPlaces = findViewById(R.id.select_city_cities);
        mRVPlaces.setHasFixedSize(true);
        // The scroll listener hides the keyboard as soon as the user starts dragging the results.
        mRVPlaces.addOnScrollListener(mRecyclerViewOnScrollListener);

        //-Use a LinearLayoutManager-
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRVPlaces.setLayoutManager(mLayoutManager);

        //-add divider in RV-
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, mLayoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.driver));
        mRVPlaces.addItemDecoration(itemDecoration);

        // Item positions refer to the shared places list, so a tap is resolved against the list's
        // current contents.
        mAdapter = new PlacesAdapter(this, places,
                new PlacesAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int adapterPosition) {
                        try {
                            // Sends the tapped place's city to forward geocoding. On success the
                            // camera moves to it at the current zoom, and that move triggers
                            // onCameraIdle to relabel the button.
                            getCoordinatesByAddress(places.get(adapterPosition).getCity(), new GetCoordinatesByAddressListener() {
                                @Override
                                public void onSuccess(LatLng obtainedCoordinates) {
                                    if (obtainedCoordinates != null) {
                                        Log.i("mlg", obtainedCoordinates.latitude + " " + obtainedCoordinates.longitude);
                                        //We need to know our camera position before move the camera
                                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                                .target(obtainedCoordinates)
                                                .zoom(mMap.getCameraPosition().zoom)
                                                .build();

                                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                    } else {
                                        // Null coordinates mean the request succeeded but gave no
                                        // usable position, so a message dialog is shown instead of
                                        // moving the camera.
                                        OneButtonMessageCustomAlertDialog error_dialog = new OneButtonMessageCustomAlertDialog(SelectCityActivity.this, getString(R.string.select_city_activity_geocoder_unable_to_get_coords_by_address));
                                        error_dialog.show();
                                    }
                                }

                                @Override
                                public void onError(Integer error_code) {
                                    new ErrorCustomAlertDialog(SelectCityActivity.this).setAsErrorTextDialogWithNumber(null, error_code).show();
                                }
                            });
                        } catch (Exception e) {
                        }
                        // Runs right after the request is queued, without waiting for its answer.
                        // Clearing the text fires onTextChanged, so 500 ms later
                        // getCityListByInput receives "" and empties the list.
                        select_city_toolbar_inner_container.setBackground(null);
                        mToolbarTitle.setVisibility(View.VISIBLE);
                        mToolbarBtnRight.setVisibility(View.VISIBLE);
                        select_city_toolbar_btn_close.setVisibility(View.GONE);
                        select_city_toolbar_edit.getText().clear();
                        select_city_toolbar_edit.setVisibility(View.GONE);
                        mFLCity.setVisibility(View.GONE);

                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) imm.hideSoftInputFromWindow(select_city_toolbar_edit.getWindowToken(), 0);
                    }
                });
        mRVPlaces.setAdapter(mAdapter);

        mMapView = findViewById(R.id.select_city_map);
        // MapView needs the activity's saved state and every lifecycle call forwarded to it; the
        // overrides below do that forwarding.
        mMapView.onCreate(savedInstanceState);

        // The map is delivered later to onMapReady; until then mMap is null.
        mMapView.getMapAsync(this);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // After the prompt is dismissed, the search mode opens by simulating a tap on the toolbar
        // search button. The extra is removed so later reads of the same intent see it as absent.
        if (getIntent().getBooleanExtra("showDefineLocationDialog", false)){
            OneButtonMessageCustomAlertDialog universalDialog = new OneButtonMessageCustomAlertDialog(SelectCityActivity.this, "<br>"+getString(R.string.dialog_registration_geolocation_please_specify_your_location)+"<br>");
            universalDialog.setPositiveButtonListener(new OneButtonMessageCustomAlertDialog.PositiveButtonListener() {
                @Override
                public void onClick() {
                    universalDialog.dismiss();
                }
            });
            universalDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mToolbarBtnRight.callOnClick();
                }
            });
            universalDialog.show();
            getIntent().removeExtra("showDefineLocationDialog");
        }

        // Copied into a field before removal, because onMapReady runs later and reads only the
        // field.
        add_marker = getIntent().getBooleanExtra("add_marker", false);
        getIntent().removeExtra("add_marker");

        boolean hideBtnRight = getIntent().getBooleanExtra("hide_btn_right", false);
        getIntent().removeExtra("hide_btn_right");
        // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not
        // shift.
        if (hideBtnRight) {
            mToolbarBtnRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed and the map cleared before both references are dropped, and
        // super.onDestroy runs last.
        mMapView.destroyDrawingCache();
        mMapView.onDestroy();
        if (mMap != null) mMap.clear();
        mMap = null;
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Each lifecycle override forwards the matching call to the MapView, which cannot follow
        // the activity's lifecycle on its own.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        mMapView.onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is added to the same bundle after the activity has saved its own.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Used only when no coordinates were passed. It prefers the live search location, then the
     * device's last known location, both at zoom 10. With neither available the camera stays where
     * the map put it.
     */
    private void setMapLocation(){
        boolean hasFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasFineLocation) {
            // The my-location layer needs the fine location permission, so it is enabled only when
            // that permission is granted.
            mMap.setMyLocationEnabled(true);
        }

        AppLocationManager.SimpleLocation simpleLocation = AppLocationManager.getInstance().getLiveSearchLocation().getValue();

        if (simpleLocation != null){//Меняем координаты только если есть LiveSearchLocation
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(simpleLocation.getLat(), simpleLocation.getLon()))
                    .zoom(10f)
                    .build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            if (hasFineLocation){
                // The listener is bound to this activity, so the Tasks API drops it when the
                // activity stops and no camera move happens after that.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                                    .zoom(10f)
                                    .build();
                            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on mMap is set, so camera reads in click handlers and onCameraIdle can work.
        mMap = googleMap;
        mMap.getUiSettings().setCompassEnabled(false); // Кнопки компаса в правом ВЕРХНЕМ углу
        mMap.getUiSettings().setRotateGesturesEnabled(false); //Вращение двумя пальцами
        mMap.getUiSettings().setZoomControlsEnabled(false);   //Кнопки плюс минус в правом НИЖНЕМ углу
        // Registered before the first moveCamera below, so the initial positioning also starts a
        // reverse-geocoding round.
        mMap.setOnCameraIdleListener(this);

        // The event-address mode uses the hybrid map type, probably so buildings and streets are
        // easier to see; city mode keeps the normal map type.
        if (getEventAddress) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }
        else {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        mMap.setBuildingsEnabled(true);

        // Caps the zoom at 16 only on API levels 22 and 23.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1 && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
            mMap.setMaxZoomPreference(16.0f);
        }

        // Here one nonzero component is enough. For example, 0/30 still counts as passed
        // coordinates and zooms to 17, even though the city button is hidden only when both are
        // positive.
        if (incomingLat != 0 || incomingLng != 0){//Если переданы координаты
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(incomingLat, incomingLng))
                    .zoom(17f)
                    .build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            // Swaps the fixed centre pin for a real marker at the incoming point. Anchor (0.5, 1)
            // puts the pin's bottom tip on the coordinate, and z-index -1 draws it under other
            // markers.
            if (add_marker) {
                findViewById(R.id.select_city_marker).setVisibility(View.GONE);
                MarkerOptions marker = new MarkerOptions()
                        .position(mMap.getCameraPosition().target)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker))
                        .anchor(0.5f, 1f)
                        .zIndex(-1.0f);
                mMap.addMarker(marker);
            }
        } else {//Если не переданы - ищем свои координаты
            setMapLocation();
        }
    }

    /**
     * errorCode is a server error code, an HTTP status or Integer.MIN_VALUE for a transport
     * failure, depending on which branch produced it.
     */
    private interface GetLocationNameByCoordinatesListener {
        void onSuccess(String locationName, CountryData country);
        void onError(Integer errorCode);
    }

    private interface GetCoordinatesByAddressListener {
        void onSuccess(LatLng coordinates);
        void onError(Integer errorCode);
    }

    /**
     * Falls back from locality to admin area, then country name, then feature name, and skips null
     * or empty values at each step. It returns null or "" if all four are missing.
     */
    private String getLocationNameFromAddress(Address address){
        String result = address.getLocality();

        if (result == null || result.equals(""))
            result = address.getAdminArea();

        if (result == null || result.equals(""))
            result = address.getCountryName();

        if (result == null || result.equals(""))
            result = address.getFeatureName();

        return result;
    }

    //Карта остановилась
    @Override
    public void onCameraIdle() {
        // runOnUiThread runs the body immediately if called on the UI thread, otherwise it posts
        // the body there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the flag from the intent again rather than from getEventAddress; both come
                // from the same extra, so the choice between address and city lookup matches.
                if (SelectCityActivity.this.getIntent().getBooleanExtra("getEventAddress", false)) {
                    getEventLocationNameByCoordinates((float) mMap.getCameraPosition().target.latitude, (float) mMap.getCameraPosition().target.longitude, new GetLocationNameByCoordinatesListener() {
                        @Override
                        public void onSuccess(String locationName, CountryData country) {
                            // A null or empty name becomes the "unknown city" string, and the same
                            // value is shown on the button and saved, so the preferences never
                            // hold an empty city.
                            if (locationName != null && !locationName.equals("")) {
                                mBtnCity.setText(locationName);
                            } else {
                                mBtnCity.setText(R.string.global_unknown_city);
                                locationName = getString(R.string.global_unknown_city);
                            }
                            // apply() writes asynchronously; a missing country stores the
                            // "unknown" name and code strings instead.
                            App.getPreferences().edit()
                                    .putString("lastSavedCity", locationName)
                                    .putString("currentLocationTitle", locationName)
                                    .putString("country", country != null ? country.getName() : getString(R.string.global_unknown_country_name))
                                    .putString("country_code", country != null ? country.getCode() : getString(R.string.global_unknown_country_code))
                                    .apply();
                        }

                        @Override
                        public void onError(Integer errorCode) {
                            new ErrorCustomAlertDialog(SelectCityActivity.this).setAsErrorTextDialogWithNumber(null, errorCode).show();
                        }
                    });
                } else {
                    getLocationNameByCoordinates((float) mMap.getCameraPosition().target.latitude, (float) mMap.getCameraPosition().target.longitude, new GetLocationNameByCoordinatesListener() {
                        @Override
                        public void onSuccess(String locationName, CountryData country) {
                            if (locationName != null && !locationName.equals("")) {
                                mBtnCity.setText(locationName);
                            } else {
                                mBtnCity.setText(R.string.global_unknown_city);
                                locationName = getString(R.string.global_unknown_city);
                            }
                            App.getPreferences().edit()
                                    .putString("lastSavedCity", locationName)
                                    .putString("currentLocationTitle", locationName)
                                    .putString("country", country != null ? country.getName() : getString(R.string.global_unknown_country_name))
                                    .putString("country_code", country != null ? country.getCode() : getString(R.string.global_unknown_country_code))
                                    .apply();
                        }

                        @Override
                        public void onError(Integer errorCode) {
                            new ErrorCustomAlertDialog(SelectCityActivity.this).setAsErrorTextDialogWithNumber(null, errorCode).show();
                        }
                    });
                }
            }
        });
    }

    //Поиск города по вводу с задержкой
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke cancels the pending run and schedules a new one. Typing "Mos" with 100 ms
        // between keys therefore sends one request, 500 ms after the "s".
        select_city_toolbar_edit.removeCallbacks(getCityListRunnable);
        select_city_toolbar_edit.postDelayed(getCityListRunnable, 500);
    }

    private void getCityListByInput(String inputString){
        // Empty input clears the results locally without a network call.
        if (inputString.length() > 0) {
            Map<String, String> data = new HashMap<>();
            data.put("input", inputString);

            Api api = new Api();
            // Only the typed string is sent; each response fills the list with bare descriptions.
            Call<PostGeoCompleteResponse> geoCompleteResponseCall = api.getGeo().postGeoComplete(new PostGeoCompleteRequest(inputString));
            geoCompleteResponseCall.enqueue(new Callback<PostGeoCompleteResponse>() {
                @Override
                public void onResponse(Call<PostGeoCompleteResponse> call, Response<PostGeoCompleteResponse> response) {
                    // The places list backs the adapter, so it is changed only on the UI thread.
                    runOnUiThread(()->{
                        places.clear();

                        // A missing body or data shows a toast and leaves the list empty, because
                        // it was cleared first. An empty data list also ends up empty, but without
                        // the toast.
                        if (response.body() != null && response.body().getData() != null) {
                            for (String city : response.body().getData()) {
                                Places place = new Places();
                                place.setDescription(city);
                                places.add(place);
                            }
                        } else {
                            App.makeToastText(SelectCityActivity.this, getString(R.string.select_city_activity_autocomplete_no_results_found), Toast.LENGTH_LONG);
                        }

                        mAdapter.notifyDataSetChanged();
                    });
                }

                @Override
                public void onFailure(Call<PostGeoCompleteResponse> call, Throwable t) {

                }
            });
        }
        else {
            places.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getCoordinatesByAddress(String address, final GetCoordinatesByAddressListener getCoordinatesByAddressListener){
        Api api = new Api();
        // Forward-geocodes the text through the backend; the listener is always called on the UI
        // thread.
        Call<PostGeoCoderResponse> geoCoderResponseCall = api.getGeo().postGeoCoder(new PostGeoCoderRequest(address));
        geoCoderResponseCall.enqueue(new Callback<PostGeoCoderResponse>() {
            @Override
            public void onResponse(Call<PostGeoCoderResponse> call, Response<PostGeoCoderResponse> response) {
                runOnUiThread(()->{
                    /*
                    Если body() != null, body().getData() != null и body().getError() == 0:
                        отдаем в слушатель координаты
                    Если body().getError() != 0 - отдаем в onError код ошибки из ответа
                    Если body() = null или body().getData() = null - отдаем в onError код ответа
                     */
                    if (response.body() != null) {
                        // With Retrofit, a non-2xx response has a null body, so statuses such as
                        // 404 reach onError as response.code().
                        if (response.body().getData() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                getCoordinatesByAddressListener.onSuccess(new LatLng(response.body().getData().getLat(), response.body().getData().getLng()));
                            } else {
                                getCoordinatesByAddressListener.onError(response.body().getError());
                            }
                        } else {
                            getCoordinatesByAddressListener.onError(response.code());
                        }
                    } else {
                        getCoordinatesByAddressListener.onError(response.code());
                    }
                });
            }

            @Override
            public void onFailure(Call<PostGeoCoderResponse> call, Throwable t) {
                // Integer.MIN_VALUE cannot collide with an HTTP status, which is always positive.
                runOnUiThread(()->{
                    //Если не получили ответ от сервера:
                    /*
                    Integer.MIN_VALUE =
                    -2147483648
                     */
                    getCoordinatesByAddressListener.onError(Integer.MIN_VALUE);
                });
            }
        });
    }

    private void getLocationNameByCoordinates(double latitude, double longitude, final GetLocationNameByCoordinatesListener getLocationNameByCoordinatesListener){
        Api api = new Api();
        // Sends the device locale's country code along with the point; for example, locale ru_RU
        // sends "RU".
        Call<PostGeoReverseResponse> geoReverseResponseCall = api.getGeo().postGeoReverse(new PostGeoReverseRequest(latitude, longitude, Locale.getDefault().getCountry()));
        geoReverseResponseCall.enqueue(new Callback<PostGeoReverseResponse>() {
            @Override
            public void onResponse(Call<PostGeoReverseResponse> call, Response<PostGeoReverseResponse> response) {
                runOnUiThread(()->{
                    /*
                    Если ответ сервера 200, body() != null, и body().getError() == 0, and body().getData() != null:
                        Возвращаем город и страну
                    В остальных случаях возвращаем null
                     */

                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK &&
                            response.body().getData() != null) {
                        // Only an HTTP 200 with error OK and data counts as a result. Every other
                        // response calls onSuccess(null, null), so the caller shows "unknown city"
                        // rather than an error dialog.
                        getLocationNameByCoordinatesListener.onSuccess(response.body().getData().getCity(), response.body().getData().getCountry());
                    } else {
                        getLocationNameByCoordinatesListener.onSuccess(null, null);
                    }
                });
            }

            @Override
            public void onFailure(Call<PostGeoReverseResponse> call, Throwable t) {
                // Only transport failures reach onError, which makes the caller show a numbered
                // error dialog.
                runOnUiThread(() -> getLocationNameByCoordinatesListener.onError(Integer.MIN_VALUE));
            }
        });
    }
    //ADDRESS
    private void getEventLocationNameByCoordinates(double latitude, double longitude, final GetLocationNameByCoordinatesListener getLocationNameByCoordinatesListener){
        // Same request as the city lookup, but it returns the address field instead of the city
        // and does not require HTTP 200.
        Api api = new Api();
        Call<PostGeoReverseResponse> geoReverseResponseCall = api.getGeo().postGeoReverse(new PostGeoReverseRequest(latitude, longitude, Locale.getDefault().getCountry()));
        geoReverseResponseCall.enqueue(new Callback<PostGeoReverseResponse>() {
            @Override
            public void onResponse(Call<PostGeoReverseResponse> call, Response<PostGeoReverseResponse> response) {
                runOnUiThread(()->{
                    /*
                    Если ответ сервера  body() != null, и body().getError() == 0, and body().getData() != null:
                        Возвращаем адресс и страну
                    В остальных случаях возвращаем null
                     */

                    if (response.body() != null && response.body().getError() == ErrorCode.OK &&
                            response.body().getData() != null) {
                        // Country comes with the address, so the caller stores the country name
                        // and code just as in city mode.
                        getLocationNameByCoordinatesListener.onSuccess(response.body().getData().getAddress(), response.body().getData().getCountry());
                    } else {
                        getLocationNameByCoordinatesListener.onSuccess(null, null);
                    }
                });
            }

            @Override
            public void onFailure(Call<PostGeoReverseResponse> call, Throwable t) {
                runOnUiThread(() -> getLocationNameByCoordinatesListener.onError(Integer.MIN_VALUE));
            }
        });
    }

    /**
     * Only a change of scroll state matters here; onScrolled just passes the call to the
     * superclass.
     */
    private final RecyclerView.OnScrollListener mRecyclerViewOnScrollListener
            = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull final RecyclerView recyclerView,
                                         final int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Reacts to the start of a drag rather than to each scroll step, so the keyboard is
            // hidden once when the user begins browsing the results.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(select_city_toolbar_edit.getWindowToken(), 0);
            }
        }
    };
}
