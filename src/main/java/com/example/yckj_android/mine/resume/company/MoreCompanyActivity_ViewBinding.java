/*
 * Connects MoreCompanyActivity's 28 view fields to its layout: a back control, the search text and
 * button, three tabs with their reset and confirm buttons, label groups, check boxes, a pop-up
 * menu, three extra lists and a refresh layout. Twelve of these views get debounced click
 * listeners that forward to methods on the activity. tab1, tab2 and tab3 all forward to test().
 * unbind nulls every field, detaches the twelve listeners and may run only once.
 */
package com.example.yckj_android.mine.resume.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;

public class MoreCompanyActivity_ViewBinding implements Unbinder {
  private MoreCompanyActivity target;

  /**
   * Each viewNNNN field keeps one clickable view from the constructor so unbind can remove its
   * listener. They are filled and cleared in the same order.
   */
  private View view2131230818;

  private View view2131231239;

  private View view2131231199;

  private View view2131231300;

  private View view2131231306;

  private View view2131231200;

  private View view2131231301;

  private View view2131231307;

  private View view2131231201;

  private View view2131231302;

  private View view2131231308;

  private View view2131231366;

  public MoreCompanyActivity_ViewBinding(MoreCompanyActivity target) {
    // The decor view is the lookup root, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreCompanyActivity_ViewBinding(final MoreCompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'finishActivity'");
    // back is cast to RelativeLayout, so the layout element must be that type or castView throws.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    // edit only gets a field and no listener; search clicks go to search(), which reads whatever
    // the activity needs from it.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'search'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // view1 is kept as a plain View with no type check, so any view type with that id fits.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The three CheckBoxes get no listener here; reacting to their checked state is left to the
    // activity.
    target.cbLocal = Utils.findRequiredViewAsType(source, R.id.cb_local, "field 'cbLocal'", CheckBox.class);
    target.cbTrade = Utils.findRequiredViewAsType(source, R.id.cb_trade, "field 'cbTrade'", CheckBox.class);
    target.cbMore = Utils.findRequiredViewAsType(source, R.id.cb_more, "field 'cbMore'", CheckBox.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", LabelsView.class);
    // The reset/confirm buttons come in numbered pairs, reset1/sure1, reset2/sure2 and
    // reset3/sure3, and each is wired to the method of the same name.
    view = Utils.findRequiredView(source, R.id.reset1, "field 'reset1' and method 'reset1'");
    target.reset1 = Utils.castView(view, R.id.reset1, "field 'reset1'", TextView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset1();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure1, "field 'sure1' and method 'sure1'");
    target.sure1 = Utils.castView(view, R.id.sure1, "field 'sure1'", TextView.class);
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure1();
      }
    });
    // The clicked view p0 is not passed on, so test() gets no sign of which of tab1, tab2 or tab3
    // fired it.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'test'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset2, "field 'reset2' and method 'reset2'");
    target.reset2 = Utils.castView(view, R.id.reset2, "field 'reset2'", TextView.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset2();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure2, "field 'sure2' and method 'sure2'");
    target.sure2 = Utils.castView(view, R.id.sure2, "field 'sure2'", TextView.class);
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure2();
      }
    });
    // Same handler as tab1; any tab-specific behaviour in test() cannot come from this call.
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'test'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    // nature and scale are LabelsView widgets bound without listeners, alongside labels1 above.
    target.nature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'nature'", LabelsView.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.reset3, "field 'reset3' and method 'reset3'");
    target.reset3 = Utils.castView(view, R.id.reset3, "field 'reset3'", TextView.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset3();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure3, "field 'sure3' and method 'sure3'");
    target.sure3 = Utils.castView(view, R.id.sure3, "field 'sure3'", TextView.class);
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'test'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", LinearLayout.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    // tv1 is the only clickable TextView that calls goneMenu; popmenu itself gets no listener.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'goneMenu'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goneMenu();
      }
    });
    target.popmenu = Utils.findRequiredViewAsType(source, R.id.popmenu, "field 'popmenu'", LinearLayout.class);
    // num, ry1 to ry3 and refresh are only looked up and cast; any data or listeners on them come
    // from the activity.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ry1 = Utils.findRequiredViewAsType(source, R.id.ry1, "field 'ry1'", RecyclerView.class);
    target.ry2 = Utils.findRequiredViewAsType(source, R.id.ry2, "field 'ry2'", RecyclerView.class);
    target.ry3 = Utils.findRequiredViewAsType(source, R.id.ry3, "field 'ry3'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreCompanyActivity target = this.target;
    // target is nulled below, so a second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds views
    // from this layout.
    target.back = null;
    target.edit = null;
    target.search = null;
    target.view1 = null;
    target.cbLocal = null;
    target.cbTrade = null;
    target.cbMore = null;
    target.view2 = null;
    target.recyclerView = null;
    target.labels1 = null;
    target.reset1 = null;
    target.sure1 = null;
    target.tab1 = null;
    target.reset2 = null;
    target.sure2 = null;
    target.tab2 = null;
    target.nature = null;
    target.scale = null;
    target.reset3 = null;
    target.sure3 = null;
    target.tab3 = null;
    target.tv1 = null;
    target.popmenu = null;
    target.num = null;
    target.ry1 = null;
    target.ry2 = null;
    target.ry3 = null;
    target.refresh = null;

    // Each stored view's listener is set to null, dropping the anonymous callback that captures
    // target, before the reference itself is cleared.
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
  }
}
