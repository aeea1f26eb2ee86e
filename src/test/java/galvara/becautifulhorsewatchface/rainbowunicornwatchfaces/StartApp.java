/*
 * Runs the update screen the splash starts and returns whatever result it set, instead of a fixed
 * one. It then builds the screen opened five seconds later and prints its views; nothing is
 * asserted.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the launcher activity, lets the splash run to its next screen and prints what
 * that screen shows. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Builds the activity the intent names, with the intent so its extras arrive; asSubclass
     * throws for a class that is not an Activity.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // The update check runs and hands its result back to the splash.
        Intent update = shadowOf(splash).getNextStartedActivity();
        Activity updater = open(update);
        // Only the intent the splash started lets the shadow match the request.
        shadowOf(splash).receiveResult(update, shadowOf(updater).getResultCode(), shadowOf(updater).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The update intent was already popped, so this is the timed screen.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("The splash " + (splash.isFinishing() ? "finished and " : "") + "opened "
                + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\", which shows:");
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view.getId() >>> 24 == 0x7f) {
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Indentation grows only under app-id views, so unnamed wrappers add no depth.
            print(((ViewGroup) view).getChildAt(i), indent + (view.getId() >>> 24 == 0x7f ? "  " : ""));
        }
    }
}
