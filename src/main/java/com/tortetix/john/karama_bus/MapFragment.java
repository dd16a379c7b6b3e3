package com.tortetix.john.karama_bus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// the fragement that will host the image of the line path
public class MapFragment extends  Fragment {
    ZoomImageView mapView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // instantiate object for drawble image with controling zoom
        mapView = new ZoomImageView(getActivity());
        // This caps how far the user can zoom the image, at 2.5 times.
        mapView.setMaxZoom(2.5f);
        return mapView;
    }
}
