/*
 * Runs the app outside the test suite, starting at SplashActivity and following up to five started
 * activities. For each screen it idles the main looper and polls up to 150 times, 20 ms apart,
 * until an activity is started or a dialog shows. It then prints the visible texts of the screen
 * and of any showing dialog and saves PNGs of both. It stops when nothing is started or the intent
 * has no component, printing which case occurred.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsania.hklpg.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Does the host's part: starts the app from its launcher screen against the running stand-in
 * (api.base.url, default http://127.0.0.1:8080/), follows the screens it opens and prints what each
 * shows, writing a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // A base URL given as a system property wins over the default.
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", "http://127.0.0.1:8080/");
        }
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 0; activity != null && screen < 5; screen++) {
            Intent next = null;
            Dialog dialog = null;
            for (int i = 0; i < 150 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                dialog = ShadowDialog.getLatestDialog();
                // A showing dialog ends the wait, since it may be what holds the screen.
                if (dialog != null && dialog.isShowing()) {
                    break;
                }
                Thread.sleep(20);
            }
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            if (dialog != null && dialog.isShowing()) {
                show("dialog", dialog.getWindow().getDecorView());
            }
            if (next == null || next.getComponent() == null) {
                System.out.println(next == null ? "(stays here)" : "-> " + next);
                return;
            }
            // The next activity is built from the intent's class name, so any screen the app
            // starts can be followed.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        // A view that was never measured has zero size, and drawing it is skipped.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named after the screen, so a repeated screen overwrites its earlier image.
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
