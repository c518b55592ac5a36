/*
 * Builds the launcher screen from activity_main and wires its three buttons, each starting one
 * screen: the English home or one of the two Amharic heading lists. No state is kept between taps,
 * and each click builds a fresh explicit intent, so tapping twice starts the target twice.
 */
package com.valbelio.fkr_edsat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.fkr_edsat.Amharic.AmTop1;
import com.valbelio.fkr_edsat.Amharic.AmTop2;
import com.valbelio.fkr_edsat.English.EnglishHome;

/**
 * The launcher screen: one button opens the English topics, the other two the Amharic lists.
 */
public class MainActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The three ids must exist in activity_main, or findViewById returns null and the
        // setOnClickListener call below throws.
        Button englishButton = this.findViewById(R.id.english);
        Button amharic1Button = this.findViewById(R.id.amharic_1);
        Button amharic2Button = this.findViewById(R.id.amharic_2);
        englishButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The application context only supplies the package for the explicit component,
                // and starting from this activity keeps the new screen on its task.
                Intent obj = new Intent(MainActivity.this.getApplicationContext(), EnglishHome.class);
                MainActivity.this.startActivity(obj);
            }
        });
        amharic1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent obj = new Intent(MainActivity.this.getApplicationContext(), AmTop1.class);
                MainActivity.this.startActivity(obj);
            }
        });
        amharic2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent obj = new Intent(MainActivity.this.getApplicationContext(), AmTop2.class);
                MainActivity.this.startActivity(obj);
            }
        });
    }
}
