/*
 * Launches the manifest's launcher activity with Robolectric and prints its view tree right after
 * setup and again after the main looper has run 4 s, then prints the scale level. Log lines go to
 * standard output, so the ids the ad classes log show up alongside the tree.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the game as Android would, with Robolectric as the host: the manifest's launcher activity,
 * past its 4 s setup. Prints what it shows and the log lines that carry the ids in use.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Sends Robolectric's captured log lines to the console.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so the manifest decides what runs.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        print(activity.findViewById(android.R.id.content), "");
        // Runs the tasks the activity delayed by up to 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("After 4 s:");
        print(activity.findViewById(android.R.id.content), "");
        System.out.println("getScaleLevel() = " + AppActivity.getScaleLevel());
    }

    private static void print(View view, String indent) {
        // Prints each view's class, size and top edge, marking any that are not visible as hidden.
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
                + " at y " + view.getTop() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // Recurses into each child with two more spaces of indent.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
