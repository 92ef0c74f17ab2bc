/*
 * Shows the splash layout, then replaces itself with the main screen after a fixed delay.
 */
package com.fennelor.musemage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class SplashPg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_page);
        Handler myHandler = new Handler();
        // After 3500 ms the splash finishes before MainActivity starts, so it leaves the back
        // stack and Back cannot return to it.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                Intent goMain = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(goMain);
            }
        }, 3500);

    }

}
