package su.lanvevel.skylove;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens a test's screens and ends them with the test, so their late answers fire nothing into the next one. */
public final class Screens extends ExternalResource {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates, starts and resumes the activity. */
    public <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Override
    protected void after() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }
}
