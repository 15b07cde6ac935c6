/*
 * Runs the app's launch sequence as a command-line program: main executes the start method through
 * JUnit so Robolectric sets up the Android environment, and start walks from the launcher intent
 * through each activity the app opens. For every activity it accepts a showing agreement dialog,
 * grants requested permissions, then drives the main looper until the next started activity
 * appears. When none appears, the last activity's visible texts are printed and its decor view is
 * drawn into a PNG. The backend server runs for the whole walk and is stopped in finally.
 */
package com.fennovel.xsbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennovel.jmbrowser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start command (README, "Start"), not a test: starts the backend stand-in on loopback, then the
 * app's Application and the launcher activity under Robolectric, follows the activities it starts
 * (accepting the agreement and the permissions as a user would), prints what each screen shows and
 * writes the last one to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        // Running only the start method through JUnitCore applies the class's RunWith,
        // GraphicsMode and Config, so the Robolectric runner and the screen qualifiers are in
        // effect; calling start directly would have no Android environment.
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit status is 0 only when the single run passed, so a calling script can detect
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application " + app.getClass().getName() + ", backend stand-in at " + backend.url());
            // The launch intent names the first activity; each loop round replaces intent with the
            // next one the app started, and null ends the walk.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            while (intent != null) {
                // The class named by the intent's component is loaded and built through setup,
                // which creates, starts, resumes and shows the activity.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                System.out.println("== " + activity.getClass().getSimpleName());
                actAsUser(app, activity);
                intent = awaitNextActivity(app);
            }
            // After the loop, activity holds the last screen reached, the one that started no
            // successor.
            System.out.println(describe(activity.getWindow().getDecorView(), new StringBuilder()));
            File png = new File("target/start.png");
            writePng(activity.getWindow().getDecorView(), png);
            System.out.println("Screen written to " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** Accepts the agreement dialog, then grants the permissions the screen asks for. */
    private static void actAsUser(Application app, Activity activity) {
        // Only the most recent dialog is checked, and only while it is showing, so one dismissed
        // on an earlier screen is not clicked again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println(describe(dialog.getWindow().getDecorView(), new StringBuilder()) + "-> accept");
            // Clicking the accept view runs the app's own click handler as a user tap would.
            dialog.findViewById(R.id.tv_agreement_accept).performClick();
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("Permissions asked: " + Arrays.toString(request.requestedPermissions) + " -> allow");
            // The shadow application grants the permissions first so later permission checks pass,
            // and the result callback is then delivered by hand, since no system dialog will
            // answer.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // One result per requested permission, every entry PERMISSION_GRANTED, matching
            // requestedPermissions index by index.
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    /** Runs the main looper until the app starts another of its activities, for up to ten seconds. */
    private static Intent awaitNextActivity(Application app) throws InterruptedException {
        // Each round runs the tasks due on the main looper, then checks for a started activity;
        // the sleep between rounds gives background threads time to post their results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with no component is consumed here and skipped, and polling goes on.
            if (next != null && next.getComponent() != null) {
                return next; // (the system's permission screen has no component)
            }
            Thread.sleep(100);
        }
        // Null tells start that the current activity is the last screen.
        return null;
    }

    /** The texts of the visible views, one a line. */
    private static StringBuilder describe(View view, StringBuilder out) {
        // A view that is not visible skips its whole subtree, so texts under a hidden parent are
        // not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are left out; TextView subclasses such as buttons are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        // Children are visited in index order, depth first, so the lines follow the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void writePng(View root, File file) throws Exception {
        // The bitmap takes the root's laid-out size; createBitmap throws on a zero width or
        // height, so the view must already be laid out, which setup ensures.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory if needed; the result of mkdirs is not checked, so an
        // unwritable path surfaces as the stream's exception.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
