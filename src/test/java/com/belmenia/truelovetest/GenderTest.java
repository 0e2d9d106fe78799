/*
 * Drives the Gender screen under Robolectric. open() builds a fresh, fully set-up activity before
 * every test and caches its drawer and navigation view. Each test then clicks a picture, an
 * options item, the home item or a navigation item, and checks the outcome through Robolectric's
 * records. assertStarted pops the next started intent from the activity's shadow queue,
 * assertDialog reads the most recent dialog, and ShadowToast keeps only the latest toast, so tests
 * reset it between steps. settle advances the main looper and draws the window so drawer
 * animations finish before the drawer's state is read.
 */
package com.belmenia.truelovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GenderTest {

    static final String STORE = "details?id=com.belmenia.truelovetest";

    /**
     * Rebuilt by open() before every test, so no test sees another's drawer state or queue of
     * started intents.
     */
    Gender gender;
    DrawerLayout drawer;
    NavigationView navigation;

    @Before
    public void open() {
        // setup() runs the activity through create, start, resume and visible, so views exist and
        // the options menu is built before any test clicks.
        gender = Robolectric.buildActivity(Gender.class).setup().get();
        drawer = gender.findViewById(R.id.myDrawer);
        navigation = gender.findViewById(R.id.myNavigation);
    }

    @Test
    public void launchIntentOpensGenderWithMenuIconAsHome() throws Exception {
        // Resolving the manifest's launcher entry and casting the result to Gender makes the test
        // fail with a ClassCastException if another activity is the launcher.
        Intent launch = gender.getPackageManager().getLaunchIntentForPackage(gender.getPackageName());
        Gender start = (Gender) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        ActionBar bar = start.getSupportActionBar();
        assertTrue(bar.isShowing());
        // Masking the display options checks only the home-as-up bit; the next assertions expect
        // that up button to carry the menu icon instead of the usual arrow.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Expects the bar supplied by AppCompat's decor under this id; a toolbar with another id
        // would give null here.
        Toolbar toolbar = start.findViewById(androidx.appcompat.R.id.action_bar);
        assertEquals(R.drawable.ic_menu_black_24dp, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
    }

    @Test
    public void picturesOpenTheirNameScreens() {
        gender.findViewById(R.id.male_icon).performClick();
        assertStarted(MainActivity.class.getName());
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());

        // Without this reset the next toast check could pass on the toast left by the male click.
        ShadowToast.reset();
        gender.findViewById(R.id.female_icon).performClick();
        assertStarted(Female.class.getName());
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOpensDrawerAndASelectionIsCheckedAndClosesIt() {
        // Sends the home item to the activity's options handler, which is expected to open the
        // drawer from the start edge.
        shadowOf(gender).clickMenuItem(android.R.id.home);
        // The drawer reports open only when its slide-in animation finishes, which happens only as
        // frames are drawn, so checking before settling would read false.
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Runs the navigation item as a tap would, through the view's item listener.
        navigation.getMenu().performIdentifierAction(R.id.op3, 0);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(navigation.getMenu().findItem(R.id.op3).isChecked());
    }

    @Test
    public void rateItemsOpenTheStorePageOnce() {
        // Both navigation items must send the same single market intent.
        for (int id : new int[] {R.id.op1, R.id.op4}) {
            navigation.getMenu().performIdentifierAction(id, 0);
            assertEquals("market://" + STORE, assertStarted(Intent.ACTION_VIEW).getDataString());
            // Null here proves that one tap started exactly one activity and no second, fallback
            // intent.
            assertNull(shadowOf(gender).getNextStartedActivity());
        }
        shadowOf(gender).clickMenuItem(R.id.item2);
        assertEquals("market://" + STORE, assertStarted(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void aboutPrivacyAndVersionShowTheirDialogs() {
        navigation.getMenu().performIdentifierAction(R.id.op2, 0);
        // Messages are compared exactly, trailing space included.
        assertDialog("About Us", "The version of this app is 1.11. ");
        navigation.getMenu().performIdentifierAction(R.id.op3, 0);
        assertDialog("Privacy Policy", "All Rights are Reserved by Us.");

        // Clears the toast so the check after the version dialog can only match a toast shown by
        // that click.
        ShadowToast.reset();
        shadowOf(gender).clickMenuItem(R.id.item3);
        assertDialog("App Version", "1.0 ");
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithoutAStoreApp() {
        // With this on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the market link fails; the activity is expected to catch
        // that and open the web page instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + STORE));
        // A fake browser is registered only for the web address, so the market intent still finds
        // no handler while the fallback does.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(gender.getPackageManager()).addResolveInfoForIntent(web, browser);

        shadowOf(gender).clickMenuItem(R.id.item2);
        assertEquals(web.getData(), assertStarted(Intent.ACTION_VIEW).getData());
    }

    /**
     * Explicit intents are matched by target class, implicit ones by action; for example the male
     * picture gives MainActivity's class name, a rate item gives ACTION_VIEW. If nothing was
     * started, getNextStartedActivity returns null and the test stops with a NullPointerException.
     */
    Intent assertStarted(String classOrAction) {
        Intent started = shadowOf(gender).getNextStartedActivity();
        String actual = started.getComponent() == null ? started.getAction() : started.getComponent().getClassName();
        assertEquals(classOrAction, actual);
        return started;
    }

    /**
     * Only the latest dialog is checked. The title is looked up under AppCompat's alertTitle id,
     * so a dialog without that view gives null and fails with a NullPointerException.
     */
    static void assertDialog(String title, String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    // A DrawerLayout moves only as frames are drawn.
    void settle() {
        View decor = gender.getWindow().getDecorView();
        // The decor has already been laid out by setup(), so its size is non-zero; createBitmap
        // rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty 50 ms steps give one second of looper time, and drawing after each step lets the
        // drawer move its panel forward.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }
}
