package com.valbelio.fkr_edsat.English;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.fkr_edsat.English.Topic_1.Idea1_Adapter;
import com.valbelio.fkr_edsat.English.Topic_1.Idea1_Display;
import com.valbelio.fkr_edsat.R;

/**
 * Lists the headings of topic 1. Tapping row i opens the tip screen with the int extra "wajedhin"
 * set to i, the key the tip screens read.
 */
public class Top1 extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_list);
        ListView list = this.findViewById(R.id.list);
        list.setAdapter(adapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent obj = new Intent(Top1.this.getApplicationContext(), display());
                obj.putExtra("wajedhin", position);
                Top1.this.startActivity(obj);
            }
        });
    }

    ListAdapter adapter() {
        return new Idea1_Adapter(this);
    }

    Class<?> display() {
        return Idea1_Display.class;
    }
}
