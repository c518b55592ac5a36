package com.valbelio.fkr_edsat.Amharic;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.fkr_edsat.Amharic.AmTopic_2.AmIdea2_Adapter;
import com.valbelio.fkr_edsat.R;

/**
 * Lists the Amharic headings of AmIdea2_Adapter. They have no tip screens, so a row opens nothing.
 */
public class AmTop2 extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_list);
        ListView list = (ListView)this.findViewById(R.id.list);
        list.setAdapter(new AmIdea2_Adapter(this));
    }
}
