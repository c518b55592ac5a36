/*
 * Serves the twelve English headings in boardname to a list view, one row per entry in array
 * order, with getView writing the heading into an idea1_list row that is inflated only when no
 * recycled row is supplied. The constructor's Context is used only for the layout inflater.
 */
package com.valbelio.fkr_edsat.English.Topic_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valbelio.fkr_edsat.R;

public class Idea1_Adapter extends BaseAdapter {
    DB_Pics bd_pics = new DB_Pics();
    int[] pr = bd_pics.pics_c1;
    /**
     * Entries keep their leading and trailing spaces, which show in the row text; this list
     * matches Idea1_Display's title array entry for entry.
     */
    String[] boardname = {"Ways to Get Your Ex Back "
            , " Give your partner actual space."
            , " Reconnect with a text"
            , " Take it slow"
            , " Call her "
            , " Tell her you miss her "
            , " Own up "
            , " Avoid rehashing the past"
            , " Use the friend group "
            , "Don’t compare notes"
            , " Tap into your romantic side"
            , " Buy a ring "
    };
    private Context context;

    public Idea1_Adapter(Context c) {
        this.context = c;

    }

    @Override
    public int getCount() {
        return boardname.length;
    }

    @Override
    public Object getItem(int position) {
        return boardname[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.idea1_list, parent, false);
        }
        TextView heading = row.findViewById(R.id.board_name);
        heading.setText(boardname[position]);

        return row;

    }
}
