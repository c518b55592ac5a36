package com.valbelio.fkr_edsat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Who makes the app. The text is the layout's own, from strings.xml.
 */
public class About_us extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
    }
}
