package com.valbelio.fkr_edsat.English;

import android.widget.ListAdapter;

import com.valbelio.fkr_edsat.English.Topic_2.Idea2_Adapter;
import com.valbelio.fkr_edsat.English.Topic_2.Idea2_Display;

/**
 * Lists the headings of topic 2 the way Top1 lists topic 1; row i opens Idea2_Display.
 */
public class Top2 extends Top1 {

    ListAdapter adapter() {
        return new Idea2_Adapter(this);
    }

    Class<?> display() {
        return Idea2_Display.class;
    }
}
