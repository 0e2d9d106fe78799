/*
 * Checks that screen broadcasts reach a listener registered with the object returned by b.a().
 * openScreen builds Gender before each test and then registers told::add, and every broadcast is
 * delivered by idling the main looper. The tests expect told to grow only when the screen state
 * changes, d() to follow that state, and after c() neither d() nor told to react to further
 * broadcasts.
 */
package com.iab.omid.library.startapp.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belmenia.truelovetest.Gender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenObserverTest {

    final b observer = b.a();
    /**
     * JUnit builds a new test instance for every test, so told starts empty each time.
     */
    final List<Boolean> told = new ArrayList<>();

    // Opening a screen runs the ad SDK's init, which starts the observer for this test's Application.
    @Before
    public void openScreen() {
        Robolectric.buildActivity(Gender.class).setup();
        // told records only values passed after this registration.
        observer.a(told::add);
    }

    // The observer is a singleton that outlives each test's Application.
    @After
    public void stop() {
        observer.c();
    }

    @Test
    public void screenOffReachesTheObserverOnceAScreenIsOpen() {
        send(Intent.ACTION_SCREEN_OFF);
        assertFalse(observer.d());
        assertEquals(List.of(false), told);
    }

    @Test
    public void onlyChangesAreToldAndNothingAfterStop() {
        send(Intent.ACTION_SCREEN_OFF);
        send(Intent.ACTION_SCREEN_ON);
        send(Intent.ACTION_USER_PRESENT);
        // The on broadcast followed by the user-present broadcast must add a single true, not two.
        assertTrue(observer.d());
        assertEquals(List.of(false, true), told);

        send(Intent.ACTION_SCREEN_OFF);
        observer.c();
        // The preceding off is still told as the third entry, yet after c() the test expects d()
        // to read true and stay true while later broadcasts add nothing.
        assertTrue(observer.d());
        send(Intent.ACTION_SCREEN_ON);
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(observer.d());
        assertEquals(List.of(false, true, false), told);
    }

    static void send(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        // Registered receivers run on the main looper, so idling it is what delivers the broadcast
        // before the asserts read the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
