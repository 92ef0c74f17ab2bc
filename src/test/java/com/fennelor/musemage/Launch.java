/*
 * Holds helpers shared with AppTest as well as a runnable scenario. Robolectric only queues
 * started intents, so openStarted builds each queued activity itself.
 */
package com.fennelor.musemage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Hosts the app: starts SplashPg, opens what it starts, taps the cells that -Dtaps lists.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Activity openStarted() throws Exception {
        Activity opened = null;
        // Loops until the queue is empty, so an activity started during another's setup is built
        // in the same call; the last one built is returned, or null if none was queued.
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Class<?> c = Class.forName(i.getComponent().getClassName());
            System.out.println("OPENED " + c.getSimpleName());
            opened = Robolectric.buildActivity(c.asSubclass(Activity.class), i).setup().get();
        }
        return opened;
    }

    /**
     * getChildAt counts only laid-out children, so n must be a cell that is currently shown.
     */
    static View cell(Activity main, int n) {
        return ((GridView) main.findViewById(R.id.gridView)).getChildAt(n);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(SplashPg.class).setup();
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        Activity main = openStarted();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            cell(main, Integer.parseInt(tap)).performClick();
            openStarted();
        }
    }
}
