package com.valbelio.fkr_edsat.Amharic;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.fkr_edsat.Amharic.AmTopic_1.AmIdea1_Adapter;
import com.valbelio.fkr_edsat.R;

/**
 * Lists the Amharic headings of AmIdea1_Adapter. They have no tip screens, so a row opens nothing.
 */
public class AmTop1 extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_list);
        ListView list = this.findViewById(R.id.list);
        list.setAdapter(adapter());
    }

    ListAdapter adapter() {
        return new AmIdea1_Adapter(this);
    }
}
