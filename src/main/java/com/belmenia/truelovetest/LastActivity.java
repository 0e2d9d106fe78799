/*
 * Shows the result screen: it reads the score and both names from the Intent that MainActivity or
 * Female built and puts each into its own TextView. It reads the data once, in onCreate, and never
 * changes it afterwards.
 */
package com.belmenia.truelovetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class LastActivity extends AppCompatActivity {

    TextView res_txt, res_m, res_f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_last);

        this.res_txt= findViewById(R.id.result_text);
        this.res_m= findViewById(R.id.result_male);
        this.res_f= findViewById(R.id.result_female);

        Intent intent = getIntent();
       // "myName" holds the score text, such as "57%", not a name. Each getStringExtra returns
       // null if the sender left that key out.
       String my_result= intent.getStringExtra("myName");
       String my_m = intent.getStringExtra("malename");
       String my_f = intent.getStringExtra("femalename");

       res_txt.setText(my_result);
       res_m.setText(my_m);
       res_f.setText(my_f);

    }

    public void btnOpenActivity(View v) {
        // Opens another copy of the result screen on top and then shows an ad; the new copy's
        // Intent has no extras.
        startActivity(new Intent(LastActivity.this, LastActivity.class));
        StartAppAd.showAd(this);
    }

    @Override
    public void onBackPressed() {
        // The ad SDK handles the back press before the default behaviour closes the screen.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
