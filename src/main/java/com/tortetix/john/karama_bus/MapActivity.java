package com.tortetix.john.karama_bus;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MapActivity extends AppCompatActivity {
    public TextView titleView, numberView;
    public ImageView mapButtonView, pathButtonView;
    public RelativeLayout mainLayout;
    /**
     * Indexed by the incoming row index before it is advanced, so its order must match the list
     * order in the main screen.
     */
    int[] titleResIds = {R.string.line1, R.string.line2, R.string.line3, R.string.line4, R.string.line5,  R.string.line6, R.string.line7, R.string.line8, R.string.line2, R.string.line10, R.string.line11,R.string.line15};
    /**
     * This holds 13 entries, one more than the list, because it is read after the position has
     * been advanced by one. For example, row 0 reads entry 1 and row 11 reads entry 12.
     */
    int[] imageResIds = {R.drawable.line1, R.drawable.line1, R.drawable.line2, R.mipmap.line3, R.drawable.line4, R.drawable.line5,  R.drawable.line6, R.drawable.line7,  R.drawable.line8, R.drawable.line2, R.drawable.line10, R.drawable.line11, R.drawable.line15};
    Animation animation;
    public  int position, mode = 1;
    public String lineName;
    Bundle extras; // Bundle holding the data passed from the other activity(mainActivity)
    Typeface typeface; // typeface for the texts
    /**
     * This must run exactly once per screen, between the title lookup and the image lookup. Row 8
     * becomes 9 and shows line 9, and row 11 becomes 12 and shows line 15.
     */
    public String nextLineName(){ // advances the position and returns the line label for it (positions past 11 show line 15)
        position++;
        if(position>11) {
            lineName = getResources().getString(R.string.khat)+15;
            return lineName;}

        lineName = getResources().getString(R.string.khat)+position;
        return lineName;
    }
    /**
     * Mode 1 shows the title on a dark background, and mode 2 hides it on white. Ids other than
     * these two only get the animation.
     */
    public  void onClick(View view){// method to handle the click on the displayed buttons
        view.clearAnimation();// to get rid of previous animation in case the user is clicking fast
        view.startAnimation(animation);// animateing the menu button
        switch (view.getId()) {
           case R.id.pathButton:
               titleView.setVisibility(View.VISIBLE);
               mainLayout.setBackgroundColor(Color.parseColor("#00022d"));
               mode = 1;
               break;
           case R.id.mapButton:
                titleView.setVisibility(View.GONE);
                mainLayout.setBackgroundColor(Color.parseColor("#ffffff"));
               mode = 2;
               break;
       }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // getting mapFragment from the (support)Fragment Manager getSupportFragmentManager(), to access its image view
        MapFragment mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        mainLayout =(RelativeLayout) findViewById(R.id.mainLayout);
        // animation object instanciation
        animation = AnimationUtils.loadAnimation(MapActivity.this, R.anim.tween_animation);
        mapButtonView = (ImageView) findViewById(R.id.mapButton);
        pathButtonView = (ImageView) findViewById(R.id.pathButton);
        numberView = (TextView) findViewById(R.id.number);
        titleView = (TextView) findViewById(R.id.text);
        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/font-approved1.otf");// getting the font from the assets file with app
        extras = getIntent().getExtras();// getting the extra data(bundle) from the intent
        // If no extras are passed, this throws, because nothing checks them for null. A missing
        // key reads as 0.
        position = extras.getInt("IndexOfPostion"); // get the integer value of the (index number)key : IndexOfPostion from the bundle
        // This reads before nextLineName advances the position, and swapping these two lines would
        // shift the title by one row.
        titleView.setText(titleResIds[position]);// setting title to the view using method from string for proper handling of languages
        numberView.setText(nextLineName());// sets the number
        // Here the position is already one past the tapped row.
        mapFragment.mapView.setImageResource(imageResIds[position]); // set the image from the drawable array (position was advanced above)
        numberView.setTypeface(typeface);// setting typeface
        titleView.setTypeface(typeface);// setting typeface
    }
}
