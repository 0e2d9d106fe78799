/*
 * Runs the start screen: tapping the male icon opens MainActivity and tapping the female icon
 * opens Female, and both open the same kind of name form. A navigation drawer and an options menu
 * offer rating the app in the store and short info dialogs. The action bar's up button is given a
 * menu icon and opens the drawer instead of going back. Drawer items and menu items are handled by
 * separate switch statements, but both call the shared alert() and RateUs() helpers.
 */
package com.belmenia.truelovetest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Gender extends AppCompatActivity {

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ImageView maleimg, femaleimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_gender);

        drawerLayout=findViewById(R.id.myDrawer);
        navigationView=findViewById(R.id.myNavigation);

        maleimg=findViewById(R.id.male_icon);
        femaleimg=findViewById(R.id.female_icon);

        ActionBar actionBar = getSupportActionBar();
        // This assumes the theme provides an action bar; getSupportActionBar() returns null when
        // it does not.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // The drawer closes before the chosen action runs, so any dialog or store page it
                // opens is not covered by the open drawer.
                item.setChecked(true);
                drawerLayout.closeDrawers();
                switch (item.getItemId()){

                    case android.R.id.home:
                          drawerLayout.openDrawer(GravityCompat.START);
                        return true;
                    case R.id.op1:
                        RateUs();
                        return true;
                    case R.id.op2:
                        // The dialog is shown first and the toast is queued after it, so both
                        // appear together.
                        alert("About Us", "The version of this app is 1.11. ");
                        Toast.makeText(Gender.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                        return true;
                    case R.id.op3:
                        alert("Privacy Policy", "All Rights are Reserved by Us.");
                        Toast.makeText(Gender.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                        return true;
                    case R.id.op4:
                        RateUs();
                        return true;

                }
                // Ids that match no case still return true, so every drawer item is treated as
                // handled and stays checked.
                return true;
            }
        });

        // Both icons open a name form and differ only in the activity they start.
        maleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent= new Intent(Gender.this,MainActivity.class);
                Toast.makeText(Gender.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                startActivity(intent);

            }
        });

        femaleimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent= new Intent(Gender.this,Female.class);
                Toast.makeText(Gender.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                startActivity(intent);

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu show in the action bar.
        getMenuInflater().inflate(R.menu.example_items,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        
        switch (item.getItemId()){
            // The home id is the up button, whose icon was swapped for the menu icon in onCreate,
            // so tapping it opens the drawer from the start edge.
            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.START);
                return true;

            case R.id.item2:
                RateUs();
                return true;
            case R.id.item3:
                Toast.makeText(this, "Please Wait...", Toast.LENGTH_SHORT).show();
                alert("App Version", "1.0 ");
                return true;

            default:
                // Unknown items go to the default handling, which returns false when nothing there
                // handles them.
                return super.onOptionsItemSelected(item);
        }
        
    }

    /**
     * Builds and shows a dialog with no buttons; because it is cancelable, the back button closes
     * it.
     */
    public void alert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Tries the store app's market URI first. The first URI names the package in text, while the
     * fallback builds it from getPackageName().
     */
    public void RateUs() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.belmenia.truelovetest")));
        } catch (ActivityNotFoundException anfe) {
            // No store app installed: fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

        }
    }

    /**
     * Opens a new instance of this screen on top and then shows an ad.
     */
    public void btnOpenActivity(View v) {
        startActivity(new Intent(Gender.this, Gender.class));
        StartAppAd.showAd(this);
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
