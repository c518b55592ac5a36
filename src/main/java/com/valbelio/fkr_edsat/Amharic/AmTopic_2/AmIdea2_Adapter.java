/*
 * Backs a list view with the fixed Amharic strings in boardname, one row each in array order:
 * getCount and getItem read that array, getItemId returns the position unchanged, and getView
 * fills the board_name text of an idea2_list row. The Context from the constructor serves only to
 * obtain the layout inflater.
 */
package com.valbelio.fkr_edsat.Amharic.AmTopic_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valbelio.fkr_edsat.R;

public class AmIdea2_Adapter extends BaseAdapter {
    DB_Pics bd_pics = new DB_Pics();
    int [] pr= bd_pics.pics_c1;
    /**
     * Eleven entries, so getCount returns 11 and positions 0 to 10 are valid; any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    String [] boardname= {"\u12e8\u134d\u1245\u122d \u12a5\u12f5\u1233\u1275","\u1208\u1325\u1242\u1275 \u130a\u12dc \u1218\u122b\u122b\u1245","\u12e8\u121d\u1273\u1235\u1263\u1278\u12c9\u1295 \u1290\u1308\u122e\u127d \u133b\u134d","\u12c8\u12f0\u134a\u1275 \u1270\u122b\u1218\u12f5","\u12a8\u121a\u12eb\u1260\u1233\u1329\u1205\u1295 \u1290\u1308\u122e\u127d \u122b\u1245","\u1275\u12ad\u12ad\u1208\u129b \u1266\u1273 \u120b\u12ed \u1270\u1308\u129d","\u12ed\u1245\u122d\u1273 \u1320\u12ed\u1245","\u12ed\u1245\u122d\u1273\u12cb\u1295 \u1270\u1240\u1260\u120d","\u12c8\u12f0 \u1309\u12f3\u12e9 \u130d\u1263","\u1260\u1218\u1203\u120b\u127d\u1201 \u12a5\u121d\u1290\u1275 \u12a5\u1295\u12f2\u1348\u1320\u122d \u1323\u122d","\u12e8\u121d\u12ad\u122d \u12a0\u1308\u120d\u130d\u120e\u1275 \u12a0\u130d\u1299"};
    private Context context;
    public AmIdea2_Adapter(Context c){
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
        if(row == null){
            LayoutInflater inflater= (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            // Inflating with parent but attachToRoot false lets the row take its layout parameters
            // from the list while leaving it to the list to add the row itself.
            row = inflater.inflate(R.layout.idea2_list,parent,false);
        }
        TextView heading= row.findViewById(R.id.board_name);
        heading.setText(boardname[position]);

        return row;

    }
}
