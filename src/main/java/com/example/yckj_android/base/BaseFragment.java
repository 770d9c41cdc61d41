/*
 * Gives every tab a fixed creation order: inflate the subclass's layout, bind its annotated views
 * with ButterKnife, then run initData, so initData may use the bound views.
 */
package com.example.yckj_android.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every tab's base: inflates getLayoutId(), binds its views and then runs initData().
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so that onDestroyView can release this view's bindings; a tab that comes back gets
        // new ones in the next onCreateView.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, so code that runs after the view is gone must not
        // touch them.
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Passes one string extra under key; call it while the fragment is attached, because
     * getActivity supplies the Intent's context.
     */
    protected void openActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
