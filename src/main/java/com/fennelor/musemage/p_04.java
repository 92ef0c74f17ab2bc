/*
 * Displays a static page layout; opened by the fourth grid entry through the class name.
 */
package com.fennelor.musemage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class p_04 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_04);
    }
}
