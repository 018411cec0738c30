/*
 * Shows one HomeModel image in a zoomable SubsamplingScaleImageView, with a close button that
 * reports to a PhotoDelegate. The model and delegate come from the constructor, and the model is
 * also kept in the arguments. A framework re-creation uses the no-argument constructor, so the
 * model is then restored from the arguments and the host activity becomes the delegate.
 */
package com.brivetec.home.company_15.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_15.PhotoDelegate;
import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.model.HomeModel;

public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * Receives the close click; it is not kept in the arguments, so it comes only from the
     * constructor or, after re-creation, from the host activity.
     */
    PhotoDelegate delegate;

    /**
     * Used by the framework when it re-creates the fragment; onViewCreated then reads the model
     * from the arguments and takes the host activity as the delegate.
     */
    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", model);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (model == null) {
            model = (HomeModel) getArguments().getSerializable("data");
            // After re-creation the host activity must implement PhotoDelegate, or this cast
            // throws ClassCastException.
            delegate = (PhotoDelegate) getActivity();
        }
        SubsamplingScaleImageView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });
        // An empty url means the model's drawable resource id is shown; any other url is read as
        // an asset path.
        if(model.getUrl().equals("")){
            photoView.setImage(ImageSource.resource(model.getImage()));
        }
        else {
            photoView.setImage(ImageSource.asset(model.getUrl()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

}
