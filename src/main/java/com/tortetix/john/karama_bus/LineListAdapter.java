package com.tortetix.john.karama_bus;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

//Custom ArrayAdapter for the list of lines, getting its data through the constructor from mainActivity.
class LineListAdapter extends ArrayAdapter<String> {
    private LineData data;
    private Context context; // passed in from the activity

    LineListAdapter(Context context, int resource,  LineData data) {
        // The base adapter gets the numbers only to know the row count. getView fills every view
        // itself.
        super(context, resource, R.id.number_lines, data.getNumbers());
        this.context = context;
        this.data = data;
    }
    // customizing the layout here
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and every text is overwritten below, so no stale
        // data from an earlier row remains.
        if (convertView == null) {
            // inflating the row layout from the xml file.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row, parent, false);
            // LAYOUT ID is referencing the XML layout reference: (R.layout.XMLlayout)
        }
        // getting the instaciated references of each specific view .(textview, textview, textview)
        TextView titleView = (TextView) convertView.findViewById(R.id.brief);
        TextView numberView = (TextView) convertView.findViewById(R.id.number_lines);
        TextView stringDistanceView = (TextView) convertView.findViewById(R.id.string_distances);

        // setting text to each view from the data List.
        titleView.setText(data.getTitles()[position]);
        numberView.setText(data.getNumbers()[position]);
        stringDistanceView.setText(data.getDistances()[position]);
        // This reloads the font from assets on every row bind. Only the title gets it.
        Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/font-approved1.otf");
        titleView.setTypeface(typeface);
        return convertView;
    }
}
