package com.tortetix.john.karama_bus;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The three arrays below run in parallel: entry i of each describes list row i, and each must hold
 * at least 12 entries because the line data reads exactly 12.
 */
public class  MainActivity extends AppCompatActivity {
    ListView listView;
    TextView headerView;
    Typeface typeface;
    int[] titleIds = {R.string.title_line1, R.string.title_line2, R.string.title_line3, R.string.title_line4, R.string.title_line5,  R.string.title_line6, R.string.title_line7, R.string.title_line8, R.string.title_line2, R.string.title_line10, R.string.title_line11,R.string.title_line15};
    int[] distanceIds = {R.string.distance1, R.string.distance2, R.string.distance3, R.string.distance4, R.string.distance5,  R.string.distance6, R.string.distance7, R.string.distance8, R.string.distance2, R.string.distance10, R.string.distance11,R.string.distance15};
    /**
     * These are the numbers shown in the rows. The row's index, not this number, is what gets
     * passed on to the map screen.
     */
    int[] lineNumbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 15};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); // setting the output to the activity_main view
        if (getActionBar() != null) {
            getActionBar().hide(); // hide the actionbar
        }
        headerView = (TextView) findViewById(R.id.appheader);
        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/font-approved1.otf");
        headerView.setTypeface(typeface);

        listView = (ListView) findViewById(R.id.myListView);
        // instanciating data source through constructor we defined ,
        // by passing context from this(parent) activity (main activity).
        // and giving the resource Ids and reference to each.
        LineData lineData = new LineData(this, titleIds, distanceIds ,lineNumbers);
        listView.setDividerHeight(10);
        // The adapter takes the row layout, and its getView also inflates single_row itself, so
        // both must stay the same layout.
        listView.setAdapter(new LineListAdapter(this, R.layout.single_row, lineData));
        // The position sent is the 0-based row index (0..11), which the map screen uses to index
        // its own arrays.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Creating new intent
                Intent intent = new Intent(MainActivity.this, MapActivity.class);
                //A Bundle in an Intent makes it possible to pass data from one activity to another
                Bundle bundle = new Bundle();
                //putting key: IndexOfPostion and the value (position) in the bundle
                bundle.putInt("IndexOfPostion", position);
                // putting the bundle in the intent
                intent.putExtras(bundle);
                //starting the activity (mapActivity) with intent.
                startActivity(intent);
            }
        });
    }
}
