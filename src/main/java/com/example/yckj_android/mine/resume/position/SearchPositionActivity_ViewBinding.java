/*
 * Connects SearchPositionActivity to its layout. Every id is looked up under a root view and
 * stored in the matching activity field, and twelve of those views get click listeners that
 * forward to activity methods. The back and right title icons call finishActivity() and search().
 * The three reset buttons and the three sure buttons each call their own numbered method, all
 * three tabs call the same test(), and tv1 calls goneMenu(). unbind() sets every field to null and
 * removes every listener, and may run only once.
 */
package com.example.yckj_android.mine.resume.position;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;

public class SearchPositionActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind() runs. Its null value is what makes a second unbind() throw.
   */
  private SearchPositionActivity target;

  /**
   * Each clickable view gets its own field because unbind() must remove its listener after the
   * activity's fields have been cleared.
   */
  private View titleLeftView;

  private View titleRightView;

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

  public SearchPositionActivity_ViewBinding(SearchPositionActivity target) {
    // Runs the lookups from the window's decor view, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPositionActivity_ViewBinding(final SearchPositionActivity target, View source) {
    // target is stored first so that unbind() can later find the activity whose fields it must
    // clear.
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id. The description string names both the
    // field and the bound method, so the error points at the missing binding.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'finishActivity'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // The local variable view is reused for each clickable lookup below, so its value is saved
    // here before it is overwritten.
    titleLeftView = view;
    // The debouncing listener drops a second click that arrives too soon after the first, so a
    // double tap does not run finishActivity() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'search'");
    // castView checks that the view already found is an ImageView and throws with the field
    // description if it is not.
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // Views without a click binding are found and type-checked in one step.
    target.cbLocal = Utils.findRequiredViewAsType(source, R.id.cb_local, "field 'cbLocal'", CheckBox.class);
    target.cbTrade = Utils.findRequiredViewAsType(source, R.id.cb_trade, "field 'cbTrade'", CheckBox.class);
    target.cbMore = Utils.findRequiredViewAsType(source, R.id.cb_more, "field 'cbMore'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // labels1, nature and scale are LabelsView widgets from the com.donkingliang.labels library.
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
    // The three tabs share the handler test(). The clicked view p0 is not passed on, so test()
    // cannot tell from its arguments which tab was tapped.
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
    target.popmenu = Utils.findRequiredViewAsType(source, R.id.popmenu, "field 'popmenu'", LinearLayout.class);
    // Tapping tv1 runs goneMenu(). The popmenu layout bound just above has no listener of its own.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'goneMenu'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goneMenu();
      }
    });
    // num and the three lists ry1 to ry3 are plain lookups with no listeners.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ry1 = Utils.findRequiredViewAsType(source, R.id.ry1, "field 'ry1'", RecyclerView.class);
    target.ry2 = Utils.findRequiredViewAsType(source, R.id.ry2, "field 'ry2'", RecyclerView.class);
    target.ry3 = Utils.findRequiredViewAsType(source, R.id.ry3, "field 'ry3'", RecyclerView.class);
    // refresh is the last required view. If any lookup above throws, the fields after it are never
    // set.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of
    // reaching the listener fields, which are null after the first call.
    this.target = null;

    // Every field set in the constructor is set to null here, so a field added there must also be
    // added here.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.cbLocal = null;
    target.cbTrade = null;
    target.cbMore = null;
    target.recyclerView = null;
    target.linear = null;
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
    target.popmenu = null;
    target.tv1 = null;
    target.num = null;
    target.ry1 = null;
    target.ry2 = null;
    target.ry3 = null;
    target.refresh = null;

    // Listeners are removed through the saved views, because the activity fields that pointed at
    // them are already null.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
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
