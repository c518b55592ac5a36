/*
 * Feeds a list widget twelve fixed headings, one row per entry in boardname. Each row is inflated
 * from idea2_list, and the heading for its position is written into the board_name text view.
 */
package com.valbelio.fkr_edsat.English.Topic_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valbelio.fkr_edsat.R;

public class Idea2_Adapter extends BaseAdapter {
    private Context context;
    /**
     * Row count, item and row text all come from this array, so its order and length fix what each
     * position shows.
     */
    String[] boardname = new String[] {
            "How To Fix A Broken Relationship",
            "Give your partner actual space.",
            "Write Down Your Thoughts",
            "Reach Out",
            "Let Go of any Lingering Anger",
            "Meet on Neutral Ground",
            "Apologize for Past Hurts",
            "Accept Their Apology",
            "Get on the Same Page",
            "Set Some Ground Rules",
            "Build Trust",
            "Seek Counseling"
    };
    DB_Pics bd_pics = new DB_Pics();

    int[] pr = bd_pics.pics_c1;
    public Idea2_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return boardname.length;
    }

    @Override
    public Object getItem(int i) {
        return boardname[i];
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id, so an id matches the same heading only while
        // the array order stays unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A recycled row arrives non-null and is reused as it is. The text is set after this
        // check, so every row, new or reused, shows the heading for position i.
        if (view == null){
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.idea2_list, viewGroup, false);
        }

        ((TextView)view.findViewById(R.id.board_name)).setText(boardname[i]);

        return view;
    }
}
