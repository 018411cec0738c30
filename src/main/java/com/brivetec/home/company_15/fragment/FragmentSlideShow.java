/*
 * Shows one slideshow image in a fragment whose arguments carry a HomeModel, an index and a flag.
 * onCreateView inflates the layout. onViewCreated then reads the arguments and, when the flag is
 * set, shifts the whole view left by its index times its width. It fills the ImageView from an
 * asset path in the model's url, or from the model's drawable resource id when that url is empty.
 */
package com.brivetec.home.company_15.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {
    private HomeModel model;
    private int position;
    private  boolean setTranslation;

    public FragmentSlideShow( ) {

    }
    /**
     * Puts the model, index and flag in the arguments bundle, which the framework keeps when it
     * re-creates the fragment; the model goes in as a Serializable.
     */
    public static final FragmentSlideShow newInstance (HomeModel data, int position, boolean setTranslation) {
        FragmentSlideShow fragment = new FragmentSlideShow();
        Bundle arguments = new Bundle(2);
        arguments.putInt("position", position);
        arguments.putSerializable("data", data);
        arguments.putBoolean("setTranslation", setTranslation);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null){
            if(getArguments().getSerializable("data") != null){
                model = (HomeModel)getArguments().getSerializable("data");
            }
            // getInt returns 0 for a missing key, and a stored -1 is skipped here, so in both
            // cases position keeps its default of 0.
            if(getArguments().getInt("position") != -1){
                position = getArguments().getInt("position");
            }
            setTranslation = getArguments().getBoolean("setTranslation");

        }

        ImageView ivImage = view.findViewById(R.id.ivImage);

        if(setTranslation){
            // Posted, so the width is read once the view has been laid out.
            view.post(() -> {
                int width = view.getWidth();
                // Moves the view back by the width of every page before it; for example, width
                // 1080 at position 2 gives a translationX of -2160.
                int translation = (-1) * width * position;
                view.setTranslationX(translation);
            });
        }

        if(!model.getUrl().equals(""))
        {
            try {
                // The url is a path inside the app's assets; a missing file raises IOException,
                // which is logged, and no drawable is set.
                InputStream ims =getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                ivImage.setImageDrawable(d);
                ims.close();
            }
            catch(IOException ex) {
                Log.e("errorImage", "= " +ex.getMessage());
            }

        }
        else
            ivImage.setImageDrawable(ContextCompat.getDrawable(getContext(),model.getImage()));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}
