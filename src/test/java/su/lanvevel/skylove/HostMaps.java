// Stands in for the part of Google Play services a device has and Robolectric lacks: the map
// renderer behind the (real) play-services-maps MapView. Without it MapView never calls
// onMapReady; these shadows hand over a GoogleMap that keeps its camera (within the renderer's
// zoom range) and reports each camera move as idle, keeps the markers added to it and passes a
// tap on one to the marker click listener, as a rendered map does. Use with @Config(shadows =
// {HostMaps.ShadowMapView.class, HostMaps.ShadowGoogleMap.class, HostMaps.ShadowCameraUpdateFactory.class}),
// plus HostMaps.ShadowMarker.class and HostMaps.ShadowBitmapDescriptorFactory.class for a screen
// that puts markers on its map.
package su.lanvevel.skylove;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class HostMaps {
    private HostMaps() {}

    @Implements(MapView.class)
    public static class ShadowMapView extends ShadowViewGroup {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            GoogleMap map = new GoogleMap(renderer(IGoogleMapDelegate.class));
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** Camera, idle listener, markers and their click listener; the rest (ui settings, map type) draws nothing. */
    @Implements(GoogleMap.class)
    public static class ShadowGoogleMap {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        private GoogleMap.OnCameraIdleListener idle;
        private GoogleMap.OnMarkerClickListener markerClick;
        private final List<Marker> markers = new ArrayList<>();

        @Implementation
        protected CameraPosition getCameraPosition() {
            return camera;
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            CameraPosition to = ShadowCameraUpdateFactory.TARGETS.get(update).apply(camera);
            // The renderer keeps the zoom within its 2..21 levels, whatever zoom is asked for.
            camera = new CameraPosition(to.target, Math.max(2f, Math.min(21f, to.zoom)), to.tilt, to.bearing);
            GoogleMap.OnCameraIdleListener listener = idle;
            if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCameraIdle);
        }

        @Implementation
        protected void animateCamera(CameraUpdate update) {
            moveCamera(update);
        }

        @Implementation
        protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
            idle = listener;
        }

        @Implementation
        @SuppressWarnings({"rawtypes", "unchecked"})
        protected Marker addMarker(MarkerOptions options) {
            // Its constructor over the renderer's delegate (Robolectric adds a no-argument one beside it).
            Class delegate = Arrays.stream(Marker.class.getConstructors()).filter(c -> c.getParameterCount() == 1)
                    .findFirst().get().getParameterTypes()[0];
            Marker marker = ReflectionHelpers.callConstructor(Marker.class, ClassParameter.from(delegate, renderer(delegate)));
            marker.setPosition(options.getPosition());
            marker.setVisible(options.isVisible());
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            markerClick = listener;
        }

        @Implementation
        protected Projection getProjection() {
            return ReflectionHelpers.callConstructor(Projection.class,
                    ClassParameter.from(IProjectionDelegate.class, new Screen(camera)));
        }
    }

    /** The markers a map shows now (added, not removed, visible). */
    static List<Marker> shown(GoogleMap map) {
        List<Marker> out = new ArrayList<>();
        for (Marker m : ((ShadowGoogleMap) Shadow.extract(map)).markers) if (m.isVisible()) out.add(m);
        return out;
    }

    /** A finger tap on a marker, as the renderer reports it. */
    static void tap(GoogleMap map, Marker marker) {
        ((ShadowGoogleMap) Shadow.extract(map)).markerClick.onMarkerClick(marker);
    }

    /** What a marker keeps; its icon, anchor and the like draw nothing. */
    @Implements(Marker.class)
    public static class ShadowMarker {
        private LatLng position;
        private boolean visible;
        private Object tag;

        @Implementation
        protected LatLng getPosition() {
            return position;
        }

        @Implementation
        protected void setPosition(LatLng position) {
            this.position = position;
        }

        @Implementation
        protected boolean isVisible() {
            return visible;
        }

        @Implementation
        protected void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Implementation
        protected Object getTag() {
            return tag;
        }

        @Implementation
        protected void setTag(Object tag) {
            this.tag = tag;
        }

        @Implementation
        protected void remove() {
            visible = false;
        }
    }

    /** Icons; on a device MapsInitializer loads the factory's renderer from Play services. */
    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowBitmapDescriptorFactory {
        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
        }

        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap image) {
            return new BitmapDescriptor(ObjectWrapper.wrap(image));
        }
    }

    /** Web Mercator screen pixels (256 dp tiles) around the camera target, at the camera's zoom. */
    private static final class Screen implements IProjectionDelegate {
        private final CameraPosition camera;

        Screen(CameraPosition camera) {
            this.camera = camera;
        }

        @Override
        public IObjectWrapper toScreenLocation(LatLng at) {
            double scale = 256 * Math.pow(2, camera.zoom) * Resources.getSystem().getDisplayMetrics().density;
            return ObjectWrapper.wrap(new Point((int) Math.round((x(at) - x(camera.target)) * scale),
                    (int) Math.round((y(at) - y(camera.target)) * scale)));
        }

        private static double x(LatLng at) {
            return (at.longitude + 180) / 360;
        }

        private static double y(LatLng at) {
            double lat = Math.toRadians(at.latitude);
            return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
        }

        @Override
        public LatLng fromScreenLocation(IObjectWrapper point) {
            return null;
        }

        @Override
        public VisibleRegion getVisibleRegion() {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /** Camera updates that keep how they move the camera (to a position, or to a zoom). */
    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {
        static final Map<CameraUpdate, UnaryOperator<CameraPosition>> TARGETS = Collections.synchronizedMap(new WeakHashMap<>());

        @Implementation
        protected static CameraUpdate newCameraPosition(CameraPosition position) {
            return update(position, from -> position);
        }

        @Implementation
        protected static CameraUpdate zoomTo(float zoom) {
            return update(zoom, from -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
        }

        private static CameraUpdate update(Object what, UnaryOperator<CameraPosition> move) {
            CameraUpdate update = ReflectionHelpers.callConstructor(CameraUpdate.class,
                    ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(what)));
            TARGETS.put(update, move);
            return update;
        }

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
            return newCameraPosition(new CameraPosition(target, zoom, 0f, 0f));
        }
    }

    /** A renderer that does nothing: defaults for values, another such renderer for interfaces. */
    @SuppressWarnings("unchecked")
    static <T> T renderer(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return "renderer " + type.getSimpleName();
                default: break;
            }
            // a delegate's "same object as" call (Marker.equals asks its delegate so)
            if (r == boolean.class && args != null && args.length == 1 && type.isInstance(args[0])) return proxy == args[0];
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r.isInterface()) return renderer(r);
            return null;
        });
    }
}
