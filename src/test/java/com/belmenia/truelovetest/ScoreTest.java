/*
 * Tests the two name screens and the result screen. submit builds a fresh screen, types both
 * names, clicks submit and returns the intent it started, or null if it started none. assertScores
 * runs the same checks on either name screen: target, extras, toast, score format,
 * case-insensitivity and rejection of an empty name. The result test then feeds a submitted intent
 * to LastActivity and reads its text views.
 */
package com.belmenia.truelovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    @Test
    public void maleScreenScoresAPair() {
        assertScores(MainActivity.class);
    }

    @Test
    public void femaleScreenScoresAPair() {
        assertScores(Female.class);
    }

    @Test
    public void resultShowsThePercentageAndBothNames() {
        Intent sent = submit(MainActivity.class, "Ann", "Bob");
        LastActivity last = Robolectric.buildActivity(LastActivity.class, sent).setup().get();

        // The score travels under the key "myName", and the result screen shows it unchanged.
        assertEquals(sent.getStringExtra("myName"), text(last, R.id.result_text));
        assertEquals("Ann", text(last, R.id.result_male));
        assertEquals("Bob", text(last, R.id.result_female));
    }

    static void assertScores(Class<? extends Activity> screen) {
        Intent sent = submit(screen, "Ann", "Bob");
        assertEquals(LastActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Ann", sent.getStringExtra("malename"));
        assertEquals("Bob", sent.getStringExtra("femalename"));
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
        String score = sent.getStringExtra("myName");
        // Accepts 1% to 99% without a leading zero, or 100%. For example "7%" passes but "07%" and
        // "0%" fail. The score is passed as the message so a failure shows it.
        assertTrue(score, score.matches("[1-9][0-9]?%|100%"));
        // The same names in other letter case must give the same score from a new activity, so the
        // score must ignore case.
        assertEquals(score, submit(screen, "aNN", "BOB").getStringExtra("myName"));

        // An empty name must start nothing and show a toast instead.
        assertNull(submit(screen, "Ann", ""));
        assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());
        // The toast is not checked again because the one from the previous call would still be the
        // latest and would prove nothing.
        assertNull(submit(screen, "", "Bob"));
    }

    /**
     * A new activity for every call keeps one submit from reading an intent queued by another.
     */
    static Intent submit(Class<? extends Activity> screen, String male, String female) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.male)).setText(male);
        ((EditText) activity.findViewById(R.id.female)).setText(female);
        activity.findViewById(R.id.submit).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
