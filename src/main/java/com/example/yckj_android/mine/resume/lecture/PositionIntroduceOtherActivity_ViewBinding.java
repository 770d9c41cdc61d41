/*
 * Connects PositionIntroduceOtherActivity to the views in its layout. The two-argument constructor
 * looks up each view by resource id under a root view, casts it to the field's declared type and
 * stores it in the activity's field. For eight of those views it also installs a click listener
 * that calls one of the activity's methods. Each clickable view is also kept in a private field
 * here so that unbind() can later remove its listener. The constructor must run on the UI thread
 * after the layout is set, and unbind() is the one teardown call; a second call throws.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.shehuan.niv.NiceImageView;

/**
 * Implements Unbinder so the activity can hold this object and release every binding through a
 * single unbind() call.
 */
public class PositionIntroduceOtherActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value here marks the bindings as
     * already released.
     */
    private PositionIntroduceOtherActivity target;

    /**
     * These eight fields hold the views that received click listeners, kept only so unbind() can
     * reset those listeners to null.
     */
    private View titleLeftView;
    private View tab1View;
    private View tab2View;
    private View tvSendView;
    private View titleRightImgView;
    private View tv1GoneView;
    private View tv2GoneView;
    private View llConpanyDetailView;

    @UiThread
    public PositionIntroduceOtherActivity_ViewBinding(PositionIntroduceOtherActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's full view tree; call this only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PositionIntroduceOtherActivity_ViewBinding(final PositionIntroduceOtherActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the looked-up view long enough to cast it,
        // remember it and attach its listener.
        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // absent, so a layout without title_left fails here at bind time rather than later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'back'");
        // castView throws if the view is not an ImageView, which keeps the field's declared type
        // in step with the layout.
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftView = view;
        // DebouncingOnClickListener drops a further click that arrives before the first one has
        // been handled, so a quick double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Views that only need a field use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", NiceImageView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.companyOther = Utils.findRequiredViewAsType(source, R.id.companyOther, "field 'companyOther'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // view1, view2, view3 and the two Gone views are bound as plain View, so any view type in
        // the layout is accepted for them.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        // tab1 and tab2 send taps to separate activity methods, companyMessage and
        // positionMessage; tv1_gone and tv2_gone further down send them to companyMessageGone and
        // positionMessageGone.
        view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'companyMessage'");
        target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
        tab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.companyMessage();
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'positionMessage'");
        target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.positionMessage();
            }
        });
        target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Each listener reads target from the final constructor parameter, not from this.target.
        // It would still reach the activity after unbind() clears that field, which is why
        // unbind() also removes the listeners.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'send'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'more'");
        target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        titleRightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.more();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv1_gone, "field 'tv1Gone' and method 'companyMessageGone'");
        target.tv1Gone = Utils.castView(view, R.id.tv1_gone, "field 'tv1Gone'", TextView.class);
        tv1GoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.companyMessageGone();
            }
        });
        target.view1Gone = Utils.findRequiredView(source, R.id.view1_gone, "field 'view1Gone'");
        view = Utils.findRequiredView(source, R.id.tv2_gone, "field 'tv2Gone' and method 'positionMessageGone'");
        target.tv2Gone = Utils.castView(view, R.id.tv2_gone, "field 'tv2Gone'", TextView.class);
        tv2GoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.positionMessageGone();
            }
        });
        target.view2Gone = Utils.findRequiredView(source, R.id.view2_gone, "field 'view2Gone'");
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.tvZwms = Utils.findRequiredViewAsType(source, R.id.tv_zwms, "field 'tvZwms'", TextView.class);
        target.zwms = Utils.findRequiredViewAsType(source, R.id.zwms, "field 'zwms'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        // The lookups do not depend on each other, but their order decides which missing id is
        // reported first when the layout does not match.
        target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", TextureMapView.class);
        view = Utils.findRequiredView(source, R.id.ll_conpanyDetail, "field 'llConpanyDetail' and method 'img'");
        target.llConpanyDetail = Utils.castView(view, R.id.ll_conpanyDetail, "field 'llConpanyDetail'", LinearLayout.class);
        llConpanyDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.img();
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
        // This img field is an ImageView and is separate from the img() method bound to
        // ll_conpanyDetail above; the two only share a name.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local before clearing it, so the rest of the method can still
        // reach the activity while this object already reads as unbound.
        PositionIntroduceOtherActivity target = this.target;
        // A second unbind() call finds null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity's views be released even if the activity
        // object lives on after its window.
        target.titleLeft = null;
        target.titleText = null;
        target.name = null;
        target.money = null;
        target.other = null;
        target.imageView = null;
        target.companyName = null;
        target.companyOther = null;
        target.tv1 = null;
        target.view1 = null;
        target.tab1 = null;
        target.tv2 = null;
        target.view2 = null;
        target.tab2 = null;
        target.linear1 = null;
        target.view3 = null;
        target.labels = null;
        target.recyclerView = null;
        target.tvSend = null;
        target.titleRightImg = null;
        target.tv1Gone = null;
        target.view1Gone = null;
        target.tv2Gone = null;
        target.view2Gone = null;
        target.tab = null;
        target.scroll = null;
        target.ll1 = null;
        target.tvZwms = null;
        target.zwms = null;
        target.ll2 = null;
        target.bmapView = null;
        target.llConpanyDetail = null;
        target.text = null;
        target.skill = null;
        target.img = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // listener; the view fields are then cleared so this object keeps no views either.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        titleRightImgView.setOnClickListener(null);
        titleRightImgView = null;
        tv1GoneView.setOnClickListener(null);
        tv1GoneView = null;
        tv2GoneView.setOnClickListener(null);
        tv2GoneView = null;
        llConpanyDetailView.setOnClickListener(null);
        llConpanyDetailView = null;
    }
}
