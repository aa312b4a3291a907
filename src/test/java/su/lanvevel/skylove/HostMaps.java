// Stands in for the part of Google Play services a device has and Robolectric lacks: the map
// renderer behind the (real) play-services-maps MapView. Without it MapView never calls
// onMapReady; these shadows hand over a GoogleMap that keeps its camera and reports each camera
// move as idle, as a rendered map does. Use with @Config(shadows = {HostMaps.ShadowMapView.class,
// HostMaps.ShadowGoogleMap.class, HostMaps.ShadowCameraUpdateFactory.class}).
package su.lanvevel.skylove;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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

    /** Camera and idle listener; the rest (ui settings, markers, map type) draws nothing. */
    @Implements(GoogleMap.class)
    public static class ShadowGoogleMap {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        private GoogleMap.OnCameraIdleListener idle;

        @Implementation
        protected CameraPosition getCameraPosition() {
            return camera;
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            camera = ShadowCameraUpdateFactory.TARGETS.get(update);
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
    }

    /** Camera updates that name the position they move to. */
    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {
        static final Map<CameraUpdate, CameraPosition> TARGETS = Collections.synchronizedMap(new WeakHashMap<>());

        @Implementation
        protected static CameraUpdate newCameraPosition(CameraPosition position) {
            CameraUpdate update = ReflectionHelpers.callConstructor(CameraUpdate.class,
                    ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(position)));
            TARGETS.put(update, position);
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
