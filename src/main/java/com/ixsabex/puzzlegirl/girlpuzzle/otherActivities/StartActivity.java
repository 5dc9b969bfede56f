package com.ixsabex.puzzlegirl.girlpuzzle.otherActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixsabex.puzzlegirl.girlpuzzle.R;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

/**
 * Start screen that the splash opens when "isOtherActivities" is set. Its button opens the home
 * screen and closes this one.
 */
public class StartActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_layout);

        findViewById(R.id.start_button).setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
    }
}
