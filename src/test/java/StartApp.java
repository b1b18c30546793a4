/*
 * Runs the app from its launcher entry under Robolectric and prints what each screen shows instead
 * of asserting anything. start() opens the launch activity and advances the main looper one
 * simulated second at a time for seven seconds, printing the splash each step. It then opens
 * whatever activity the splash started and prints that once the looper and background work have
 * had time to settle. open() turns an intent into a set-up activity, and show() and print() walk
 * its view tree.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.wallpapers.WallpaperServer;

/**
 * Starts the app as the launcher does (mvn -B test -Dtest=StartApp), runs the splash's timers,
 * follows the screen it opens and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        WallpaperServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        // Seven one-second steps cover the splash's run. LaunchAndBrowseTest expects 100% at 6.5 s
        // and the next screen started by 7 s.
        for (int second = 1; second <= 7; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(splash, "after " + second + " s");
        }
        // Only one start request is read, after all seven steps. A splash that started nothing, as
        // when offline, gives null here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash opened nothing.");
            return;
        }
        Activity main = open(next);
        // Twenty rounds of idling plus 100 ms of real sleep give about two seconds for work on
        // other threads to post its results back to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        show(main, "opened");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component. An intent without an explicit
        // component would throw NullPointerException here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the screen is returned
        // with its views attached.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void show(Activity screen, String when) {
        System.out.println("== " + screen.getClass().getSimpleName() + " " + when
                + (screen.isFinishing() ? " (finishing)" : ""));
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Views that are hidden or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with a resource id prints under its entry name; other views print under their
        // class name. The id > 0 test excludes View.NO_ID, which is -1.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        // RecyclerView is checked before the ViewGroup branch because it is a ViewGroup and would
        // otherwise be walked cell by cell. Here only attached cells are counted, and a cell
        // counts as having its image when its "info_text" view is an ImageView holding a drawable.
        if (view instanceof RecyclerView) {
            int shown = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View image = ((ViewGroup) view).getChildAt(i).findViewById(
                        view.getResources().getIdentifier("info_text", "id", view.getContext().getPackageName()));
                shown += image instanceof ImageView && ((ImageView) image).getDrawable() != null ? 1 : 0;
            }
            System.out.println(indent + name + ": " + ((ViewGroup) view).getChildCount() + " wallpapers, " + shown + " with their image");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name + ": \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Only the presence of a drawable is printed, not the image itself.
            System.out.println(indent + name + ": image");
        }
    }
}
