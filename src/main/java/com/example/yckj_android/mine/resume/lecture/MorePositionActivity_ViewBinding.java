/*
 * Looks up each widget of the position-list screen in a view hierarchy by resource id, stores it
 * in the matching field of the activity, and attaches a click handler that calls one activity
 * method for twelve of those widgets. The constructor does all lookups and wiring in one pass.
 * unbind reverses it by clearing the activity's fields and detaching every click handler. The
 * activity may call its handler methods only after construction, and unbind may run only once per
 * binding object.
 */
package com.example.yckj_android.mine.resume.lecture;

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

/**
 * Holds the activity it filled in so that unbind can clear that activity's fields later; a null
 * target marks a binding that has already been released.
 */
public class MorePositionActivity_ViewBinding implements Unbinder {
  private MorePositionActivity target;

  /**
   * Each of these View fields keeps a widget that got a click listener, so that unbind can detach
   * the listener without looking the widget up again.
   */
  private View backView;

  private View searchView;

  private View reset1View;

  private View sure1View;

  private View tab1View;

  private View reset2View;

  private View sure2View;

  private View tab2View;

  private View reset3View;

  private View sure3View;

  private View tab3View;

  private View tv1View;

  /**
   * Uses the window's decor view as the root to search, so every id is resolved against the
   * activity's whole content, including its content layout.
   */
  public MorePositionActivity_ViewBinding(MorePositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is missing from source, or any view that does not match the requested class, makes
   * the Butterknife helpers throw, and the description string names the field in that error. The
   * activity is then left partly bound, with the earlier fields set and the later ones still
   * unset.
   */
  public MorePositionActivity_ViewBinding(final MorePositionActivity target, View source) {
    this.target = target;

    View view;
    // Clickable widgets take this two-step path: they are found as a plain View, cast for the
    // typed field, and kept as a raw View for listener cleanup.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'finishActivity'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one fast double tap on back calls
    // finishActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'search'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // view1 is bound as a plain View with no type check, unlike view2 just below, which must be a
    // LinearLayout.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.cbLocal = Utils.findRequiredViewAsType(source, R.id.cb_local, "field 'cbLocal'", CheckBox.class);
    target.cbTrade = Utils.findRequiredViewAsType(source, R.id.cb_trade, "field 'cbTrade'", CheckBox.class);
    target.cbMore = Utils.findRequiredViewAsType(source, R.id.cb_more, "field 'cbMore'", CheckBox.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.reset1, "field 'reset1' and method 'reset1'");
    target.reset1 = Utils.castView(view, R.id.reset1, "field 'reset1'", TextView.class);
    reset1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset1();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure1, "field 'sure1' and method 'sure1'");
    target.sure1 = Utils.castView(view, R.id.sure1, "field 'sure1'", TextView.class);
    sure1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure1();
      }
    });
    // tab1, tab2 and tab3 all route to the same test method, which receives no argument saying
    // which tab was tapped; the activity has to tell them apart from its own state.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'test'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset2, "field 'reset2' and method 'reset2'");
    target.reset2 = Utils.castView(view, R.id.reset2, "field 'reset2'", TextView.class);
    reset2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset2();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure2, "field 'sure2' and method 'sure2'");
    target.sure2 = Utils.castView(view, R.id.sure2, "field 'sure2'", TextView.class);
    sure2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'test'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    // nature and scale are label groups that sit between the second and third reset/confirm pairs,
    // next to the filter tabs.
    target.nature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'nature'", LabelsView.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.reset3, "field 'reset3' and method 'reset3'");
    target.reset3 = Utils.castView(view, R.id.reset3, "field 'reset3'", TextView.class);
    reset3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset3();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure3, "field 'sure3' and method 'sure3'");
    target.sure3 = Utils.castView(view, R.id.sure3, "field 'sure3'", TextView.class);
    sure3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'test'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", LinearLayout.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    // Tapping tv1 calls goneMenu, which is separate from the three confirm and reset handlers.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'goneMenu'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goneMenu();
      }
    });
    // The widgets from here to the end are bound with no click handler, so the activity drives the
    // popmenu panel, the num counter, the three lists and the refresh layout by itself.
    target.popmenu = Utils.findRequiredViewAsType(source, R.id.popmenu, "field 'popmenu'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ry1 = Utils.findRequiredViewAsType(source, R.id.ry1, "field 'ry1'", RecyclerView.class);
    target.ry2 = Utils.findRequiredViewAsType(source, R.id.ry2, "field 'ry2'", RecyclerView.class);
    target.ry3 = Utils.findRequiredViewAsType(source, R.id.ry3, "field 'ry3'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  /**
   * Clearing happens in three steps: the binding forgets its target, the activity's fields are
   * nulled, then listeners are removed. A second call fails at the null check before it touches
   * any view.
   */
  @Override
  public void unbind() {
    MorePositionActivity target = this.target;
    // For example, calling unbind twice succeeds the first time, and the second call throws here
    // because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set, 28 in all, so the activity no longer holds
    // references to a view hierarchy that may already be gone.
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

    // Setting the listener to null removes the handler that captured the activity. Each view then
    // loses any reference back to the activity, and its field is cleared as well.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    reset1View.setOnClickListener(null);
    reset1View = null;
    sure1View.setOnClickListener(null);
    sure1View = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    reset2View.setOnClickListener(null);
    reset2View = null;
    sure2View.setOnClickListener(null);
    sure2View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    reset3View.setOnClickListener(null);
    reset3View = null;
    sure3View.setOnClickListener(null);
    sure3View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
  }
}
