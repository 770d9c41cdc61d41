/*
 * Binds WorkPlaceActivity's title bar, map view, place text and toThere button from a root view,
 * and wires title_left to back() and toThere to toThere(); unbind() later clears those fields and
 * removes both listeners.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.yckj_android.R;

public class WorkPlaceActivity_ViewBinding implements Unbinder {
    private WorkPlaceActivity target;

    /**
     * Kept only so unbind() can reset these two views' click listeners.
     */
    private View titleLeftView;
    private View toThereView;

    @UiThread
    public WorkPlaceActivity_ViewBinding(WorkPlaceActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkPlaceActivity_ViewBinding(final WorkPlaceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'back'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // The activity calls getMap() on this field right after binding, so it must not be null by
        // then.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toThere, "field 'toThere' and method 'toThere'");
        target.toThere = Utils.castView(view, R.id.toThere, "field 'toThere'", TextView.class);
        toThereView = view;
        // The debouncing listener ignores a repeat tap that arrives before the first one is
        // handled, so a quick double tap calls toThere() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toThere();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkPlaceActivity target = this.target;
        // Calling unbind() twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeft = null;
        target.titleText = null;
        target.map = null;
        target.tvPlace = null;
        target.toThere = null;

        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        toThereView.setOnClickListener(null);
        toThereView = null;
    }
}
