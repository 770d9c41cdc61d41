/*
 * Shows one image from a url, fitted inside the view, with an error drawable if loading fails;
 * tapping it finishes the hosting activity. Build it with newInstance, because the url travels in
 * the argument bundle under "url". That bundle is kept when the fragment is re-created.
 */
package com.example.yckj_android.helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yckj_android.R;

/**
 * One image full screen; a tap closes the viewer.
 */
public class PhotoFragment extends Fragment {

    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // getArguments() is set only when built through newInstance. Glide.with(this) ties the
        // load to this fragment's lifecycle.
        Glide.with(this).load(getArguments().getString("url")).apply(new RequestOptions().error(R.drawable.error)).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole activity, not just this fragment, so a tap on any page closes
                // the viewer.
                getActivity().finish();
            }
        });
        return image;
    }
}
