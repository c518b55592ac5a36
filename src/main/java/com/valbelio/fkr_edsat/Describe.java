package com.valbelio.fkr_edsat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What the app holds. The text is the layout's own, from strings.xml.
 */
public class Describe extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.describe);
    }
}
