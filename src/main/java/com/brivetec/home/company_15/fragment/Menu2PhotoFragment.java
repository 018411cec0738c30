/*
 * Displays one HomeModel's picture in a plain ImageView. The model comes through the constructor
 * and is also saved in the arguments. When the framework re-creates the fragment with the
 * no-argument constructor, onViewCreated recovers the model from those arguments. An empty url
 * selects the drawable resource id; any other url is opened as an asset.
 */
package com.brivetec.home.company_15.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    /**
     * Used by the framework when it re-creates the fragment; onViewCreated then reads the model
     * from the arguments.
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", model);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is filled only when the model-taking constructor ran on this instance;
        // otherwise the model comes from the arguments.
        if (model == null) {
            model = (HomeModel) getArguments().getSerializable("data");
        }
        ImageView photoView = view.findViewById(R.id.photoView);
        if(model.getUrl().equals("")){
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(),model.getImage()));
        }
        else {
            try {
                // Decodes the asset stream into a Drawable; on IOException the stack trace is
                // printed and no drawable is set here.
                InputStream ims =getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                photoView.setImageDrawable(d);
                ims.close();
            }
            catch(IOException ex){
                ex.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}
