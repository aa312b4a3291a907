/*
 * Drives the app from its launcher intent through at most five activities. AppRun.open opens each
 * intent, and the recursive dump prints the texts in the decor view. When the view has a size, a
 * PNG of it is drawn. AppRun.nextStarted then supplies the intent that the current screen started.
 */
package su.lanvevel.skylove;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would, outside the test suite (surefire skips the name): the backend
 * stand-in, then App and the launcher activity; follows the screens the app opens by itself and
 * prints each one's activity and texts, saving target/screen-N-Name.png. Run it with
 * mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Runs once, before launch, so the backend is up before any activity is created.
     */
    @BeforeClass
    public static void backend() throws Exception {
        System.out.println("[app] backend stand-in: " + AppRun.startBackend());
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when there is no launcher activity, which skips the
        // loop. Otherwise the loop ends after five screens or when a screen starts nothing.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Activity activity = AppRun.open(intent);
            String name = activity.getClass().getSimpleName();
            System.out.println("[app] screen " + screen + ": " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            dump(root, "[app]   ");
            // A decor view that has not been laid out has zero size, and Bitmap.createBitmap
            // rejects a zero width or height, so such a screen gets no screenshot. The NATIVE
            // graphics mode makes draw paint real pixels.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                File png = new File("target/screen-" + screen + "-" + name + ".png").getAbsoluteFile();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("[app]   screenshot: " + png);
            }
            // Waits up to 5000 ms for an activity started by this screen; null means none, which
            // ends the loop.
            intent = AppRun.nextStarted(5000);
        }
    }

    /**
     * Prints each TextView with text, including Buttons and EditTexts as subclasses, depth first
     * and all at one indent. A view that is not VISIBLE returns before the recursion, so its whole
     * subtree is skipped.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
