/*
 * Feeds a list view one row per string in the fixed Amharic array boardname: getCount gives its
 * length, getItem returns the string at a position and getItemId the position itself, and getView
 * puts that string into the board_name view of an idea1_list row. The constructor's Context is
 * kept only to reach the layout inflater, so it must not be null by the first getView call.
 */
package com.valbelio.fkr_edsat.Amharic.AmTopic_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valbelio.fkr_edsat.R;

public class AmIdea1_Adapter extends BaseAdapter {
    DB_Pics bd_pics = new DB_Pics();
    int [] pr= bd_pics.pics_c1;
    /**
     * Thirteen headings in row order, so getCount returns 13 and valid positions run 0 to 12; any
     * other index throws ArrayIndexOutOfBoundsException in getItem and getView.
     */
    String [] boardname= {"\u12e8\u1240\u12f5\u121e \u134d\u1245\u1228\u129b\u1205\u1295 \u1208\u1218\u1218\u1208\u1235","\u12ad\u134d\u1270\u1275 \u1218\u134d\u1320\u122d","\u12e8\u1345\u1201\u134d \u1218\u120d\u12d5\u12ad\u1275 \u1218\u120b\u12ad","\u12a5\u122b\u1235\u1205\u1295 \u1218\u1218\u120d\u12a8\u1275 \u1300\u121d\u122d","\u1235\u120d\u12ad \u12f0\u12c9\u120d\u120b\u1275","\u12a5\u1295\u12f0\u121d\u1273\u1348\u1245\u122b\u1275 \u1295\u1308\u122b\u1275","\u12a5\u122d\u130d\u1320\u129b \u1201\u1295","\u1260\u134a\u1275 \u12e8\u1230\u122b\u1200\u12c9\u1295 \u1235\u1205\u1270\u1275 \u12a0\u1235\u12c8\u130d\u12f5","\u1218\u12dd\u1293\u129b \u1266\u1273 \u12c9\u1230\u12f3\u1275","\u12a8\u1260\u134a\u1271 \u130d\u1295\u1299\u1290\u1275 \u130b\u122d \u12a0\u1273\u1290\u133b\u133d\u122d","\u12e8\u134d\u1245\u122d \u1235\u121c\u1276\u127d\u1295 \u134d\u1320\u122d","\u1235\u1326\u1273 \u130d\u12db\u120b\u1275","\u12a5\u1245\u12f5"};
    private Context context;
    public AmIdea1_Adapter(Context c){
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
        View row= convertView;
        // A new row is inflated only when the list offers no recycled one; the heading is then set
        // on every call, so a reused row never keeps its old text.
        if(row == null){
            LayoutInflater inflater= (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.idea1_list,parent,false);
        }
        TextView heading= row.findViewById(R.id.board_name);
        heading.setText(boardname[position]);

        return row;

    }
}
