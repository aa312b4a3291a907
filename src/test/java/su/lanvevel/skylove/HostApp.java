package su.lanvevel.skylove;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.koin.core.context.GlobalContext;
import org.robolectric.Shadows;

import su.lanvevel.skylove.dialogs.CustomAlertDialog;

/**
 * The app as the tests' host starts it: what a device does and Robolectric 4.18.1 does not (a
 * signed package, the manifest's content providers created before Application.onCreate, a fresh
 * process), then App as it is.
 */
public class HostApp extends App {

    @Override
    public void onCreate() {
        // An installed app is signed; SplashActivity logs the certificate's fingerprint.
        Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("736b796c6f7665")};
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    ContentProvider instance = (ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance();
                    instance.attachInfo(this, provider);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Each test is a new process on a device; statics outlive the test here: Koin's global
        // context, the one-dialog-at-a-time flag and the event bus that earlier tests' App and
        // screens subscribed to.
        GlobalContext.INSTANCE.stopKoin();
        CustomAlertDialog.anyDialogShowing = false;
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
