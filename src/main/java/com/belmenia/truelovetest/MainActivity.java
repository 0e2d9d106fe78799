/*
 * Runs the name-entry screen reached from the male icon. It works the same way as Female but uses
 * its own layout: the two names seed a Random through the hash of their lowercased join, which
 * gives a repeatable score from 1% to 100%. Only when both fields are non-empty are the score and
 * both names sent to LastActivity.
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

public class MainActivity extends AppCompatActivity {

    EditText  edmale,edfemale;
    Button btn_submit;
    String result;
    TextView tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);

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

                // The +1 moves nextInt's 0 to 99 range to 1 to 100; for example, a draw of 41
                // shows as "42%".
                int percentage=rand.nextInt(100)+1;

                result = percentage + "%";

                // The score is computed before this check but is only sent when both fields are
                // non-empty. Whitespace-only names pass because only "" is rejected.
                if(female.equals("") || male.equals("")){

                    Toast.makeText(MainActivity.this, "Enter Name", Toast.LENGTH_SHORT).show();

                }
                else {

                    Intent intent = new Intent(MainActivity.this, LastActivity.class);
                    // These keys must match the ones LastActivity reads; "myName" carries the
                    // percentage string.
                    intent.putExtra("myName", result);
                    intent.putExtra("malename", male);
                    intent.putExtra("femalename", female);
                    // The toast comes after startActivity, so it appears while the result screen
                    // opens.
                    startActivity(intent);

                    Toast.makeText(MainActivity.this, "Loading...", Toast.LENGTH_SHORT).show();


                }

            }
        });
    }


    public void btnOpenActivity(View v) {
        // Stacks a fresh copy of this screen and then shows an ad.
        startActivity(new Intent(MainActivity.this, MainActivity.class));
        StartAppAd.showAd(this);
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }


}
