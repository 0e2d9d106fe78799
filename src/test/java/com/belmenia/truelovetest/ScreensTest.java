/*
 * For each of the four screens, checks that the "Open Again" view starts exactly one new copy of
 * that same screen and that back finishes it. Each screen is built fresh so started intents from
 * one screen never reach another's checks.
 */
package com.belmenia.truelovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static final List<Class<? extends Activity>> SCREENS =
            List.of(Gender.class, MainActivity.class, Female.class, LastActivity.class);

    @Test
    public void openAgainStartsANewCopyOfEachScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ArrayList<View> buttons = new ArrayList<>();
            // Matches views whose text contains the phrase, ignoring case; if none matches, get(0)
            // throws, and if several match only the first is clicked.
            activity.getWindow().getDecorView().findViewsWithText(buttons, "Open Again", View.FIND_VIEWS_WITH_TEXT);
            buttons.get(0).performClick();

            assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A second null read proves the click started only one activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void backClosesEachScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // isFinishing becomes true only once finish() has run, so a back press that is
            // consumed elsewhere fails the test.
            activity.onBackPressed();
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
