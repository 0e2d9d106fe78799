/*
 * Runs the name-entry screen reached from the female icon: on submit it turns the two typed names
 * into a repeatable score from 1% to 100% and opens LastActivity with the score and both names.
 * The score comes from a Random seeded with the hash of the lowercased names joined together, so
 * the same pair always gets the same number, whatever the letter case. Empty input shows a toast
 * and stays on this screen.
 */
package com.belmenia.truelovetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Random;

public class Female extends AppCompatActivity {

    EditText  edmale,edfemale;
    Button btn_submit;
    String result;
    TextView tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_female);
        
        this.tv= findViewById(R.id.result);
        this.edmale= findViewById(R.id.male);
        this.edfemale= findViewById(R.id.female);
        this.btn_submit= findViewById(R.id.submit);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String male = edmale.getText().toString();
                String female= edfemale.getText().toString();

                // Seeding with the names gives the same pair the same score every time
                int both = ( male + female).toLowerCase().hashCode();
                Random rand = new Random(both);

                // nextInt(100) gives 0 to 99, so adding 1 makes the range 1 to 100; a draw of 0
                // becomes "1%" and a draw of 99 becomes "100%".
                int percentage=rand.nextInt(100)+1;

                result = percentage + "%";
                // The score is already worked out before this check, but it is only used when both
                // names are non-empty. Only an exact empty string fails the check, so a name of
                // spaces goes through.
                if(female.equals("") || male.equals("")){

                    Toast.makeText(Female.this, "Enter Name", Toast.LENGTH_SHORT).show();

                }

                else {

                    Intent intent = new Intent(Female.this, LastActivity.class);
                    // LastActivity reads these three keys; "myName" carries the percentage text,
                    // not a name.
                    intent.putExtra("myName", result);
                    intent.putExtra("malename", male);
                    intent.putExtra("femalename", female);
                    startActivity(intent);

                    Toast.makeText(Female.this, "Loading...", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    /**
     * Opens a new instance of this same screen on top of the current one and then shows an ad.
     */
    public void btnOpenActivity(View v) {
        startActivity(new Intent(Female.this, Female.class));
        StartAppAd.showAd(this);
    }

    @Override
    public void onBackPressed() {
        // The ad SDK handles the back press first, then normal back handling closes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

}
