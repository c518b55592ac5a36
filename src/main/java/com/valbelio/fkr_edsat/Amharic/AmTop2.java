package com.valbelio.fkr_edsat.Amharic;

import android.widget.ListAdapter;

import com.valbelio.fkr_edsat.Amharic.AmTopic_2.AmIdea2_Adapter;

/**
 * Lists the Amharic headings of AmIdea2_Adapter the way AmTop1 lists its own; a row opens nothing.
 */
public class AmTop2 extends AmTop1 {

    ListAdapter adapter() {
        return new AmIdea2_Adapter(this);
    }
}
