/*
 * Shows the splash layout, starts a GetSmartAdmob task with five ids read from string resources,
 * and stores Constant.facebook under the key Constant.type through Preferen. After SPLASH_TIME_OUT
 * milliseconds a posted Runnable opens HomeActivity and finishes this screen, whatever the task
 * has done by then.
 */
package com.example.asp_win_7.voicechanger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.example.asp_win_7.voicechanger.HomeActivity;
import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.model.Constant;
import com.example.asp_win_7.voicechanger.util.Preferen;

import demo.ads.GetSmartAdmob;

public class SpalshActivity extends AppCompatActivity {
    private Preferen preferen;
    private static final String TAG = SpalshActivity.class.getSimpleName();
    /**
     * A delay of 3000 ms, so HomeActivity opens about three seconds after onCreate.
     */
    private static int SPLASH_TIME_OUT = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);


        String id[] = new String[]{getString(R.string.bnr_admob), getString(R.string.native_admob),
                getString(R.string.int_admob), getString(R.string.app_open_admob),getString(R.string.video_admob)};
        // The result callback is empty, so nothing on this screen waits for or reacts to the task.
        new GetSmartAdmob(SpalshActivity.this, id, result -> {

        }).execute();

        preferen = new Preferen(getApplicationContext());
        preferen.putString(Constant.type, Constant.facebook);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(SpalshActivity.this, HomeActivity.class);
                startActivity(i);

                // close this activity
                finish();
                // Passing 0 for both animations shows no transition between this screen and
                // HomeActivity.
                overridePendingTransition(0, 0);
            }

        }, SPLASH_TIME_OUT);
    }

}
