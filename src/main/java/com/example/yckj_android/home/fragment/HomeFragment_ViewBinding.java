/*
 * Attaches HomeFragment's view fields and click methods to the views under a root, and detaches
 * them in unbind. Each clickable view is fetched by id, cast, stored on the fragment, stored again
 * in a private field here, and given a debounced listener that calls one fragment method. Views
 * without a handler are fetched and cast in one call and are stored only on the fragment. A
 * missing or mistyped id makes construction fail with a message naming the field. unbind nulls
 * every fragment field and then removes every listener this class set.
 */
package com.example.yckj_android.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a repeated unbind can be detected.
   */
  private HomeFragment target;

  /**
   * There is one private reference per clickable view, fifteen in all, used only by unbind to
   * clear listeners. Views with no click method get no field here.
   */
  private View tvLocalView;
  private View etSearchView;
  private View tvFulltimeView;
  private View tvPracticeView;
  private View tvLectureView;
  private View reset1View;
  private View sure1View;
  private View reset2View;
  private View sure2View;
  private View reset3View;
  private View sure3View;
  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View tv1View;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so that the same View object can be stored as the
    // typed fragment field and also kept in tvLocalView.
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'local'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    tvLocalView = view;
    // Debouncing drops a click that arrives right after another one, so a double tap calls local
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.local();
      }
    });
    // The click is bound to the EditText itself, and search is called with no argument.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // fullTime, practice and lecture follow the same find, cast, keep and listen pattern for three
    // separate header text views.
    view = Utils.findRequiredView(source, R.id.tv_fulltime, "field 'tvFulltime' and method 'fullTime'");
    target.tvFulltime = Utils.castView(view, R.id.tv_fulltime, "field 'tvFulltime'", TextView.class);
    tvFulltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practice, "field 'tvPractice' and method 'practice'");
    target.tvPractice = Utils.castView(view, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    tvPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.practice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lecture, "field 'tvLecture' and method 'lecture'");
    target.tvLecture = Utils.castView(view, R.id.tv_lecture, "field 'tvLecture'", TextView.class);
    tvLectureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lecture();
      }
    });
    // From here on there is a run of views with no click method, each fetched and cast in a single
    // findRequiredViewAsType call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cbLocal = Utils.findRequiredViewAsType(source, R.id.cb_local, "field 'cbLocal'", CheckBox.class);
    target.cbTrade = Utils.findRequiredViewAsType(source, R.id.cb_trade, "field 'cbTrade'", CheckBox.class);
    target.cbMore = Utils.findRequiredViewAsType(source, R.id.cb_more, "field 'cbMore'", CheckBox.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // The fragment field named view is cast to LinearLayout, and each cast is checked against the
    // type given here.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    // view2 is fetched without a type, so the fragment field receives a plain View and no cast is
    // checked.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.popmenu = Utils.findRequiredViewAsType(source, R.id.popmenu, "field 'popmenu'", LinearLayout.class);
    // The three Gone checkboxes are bound to their own ids and are separate views from cbLocal,
    // cbTrade and cbMore.
    target.cbLocalGone = Utils.findRequiredViewAsType(source, R.id.cb_local_gone, "field 'cbLocalGone'", CheckBox.class);
    target.cbTradeGone = Utils.findRequiredViewAsType(source, R.id.cb_trade_gone, "field 'cbTradeGone'", CheckBox.class);
    target.cbMoreGone = Utils.findRequiredViewAsType(source, R.id.cb_more_gone, "field 'cbMoreGone'", CheckBox.class);
    // In binding order, each LabelsView is followed by a reset and sure pair: labels1 with reset1
    // and sure1, nature with reset2 and sure2, and scale with reset3 and sure3.
    target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.reset1, "field 'reset1' and method 'reset1'");
    target.reset1 = Utils.castView(view, R.id.reset1, "field 'reset1'", TextView.class);
    reset1View = view;
    // reset1 and sure1 each get their own listener calling the fragment method of the same name,
    // and the later pairs repeat this.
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
    target.nature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'nature'", LabelsView.class);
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
    // tab1, tab2 and tab3 all call test. Because the clicked View p0 is not passed on, the call
    // itself does not say which tab was tapped.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'test'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    // tab2 gets a separate listener object even though it calls the same method as tab1.
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'test'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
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
    target.llSpinnerGone = Utils.findRequiredViewAsType(source, R.id.ll_spinner_gone, "field 'llSpinnerGone'", LinearLayout.class);
    // A click on tv1 calls goneMenu, and tv1 is the last clickable view bound.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'goneMenu'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goneMenu();
      }
    });
    // The remaining views, including three RecyclerViews and the SwipeRefreshLayout, have no click
    // method and are only assigned to the fragment.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ry1 = Utils.findRequiredViewAsType(source, R.id.ry1, "field 'ry1'", RecyclerView.class);
    target.ry2 = Utils.findRequiredViewAsType(source, R.id.ry2, "field 'ry2'", RecyclerView.class);
    target.ry3 = Utils.findRequiredViewAsType(source, R.id.ry3, "field 'ry3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * This must run at most once per binding object, and a second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field bound in the constructor is nulled, clickable ones included, so the
    // fragment holds no reference to the old view tree after unbind.
    target.tvLocal = null;
    target.etSearch = null;
    target.tvFulltime = null;
    target.tvPractice = null;
    target.tvLecture = null;
    target.recyclerView = null;
    target.cbLocal = null;
    target.cbTrade = null;
    target.cbMore = null;
    target.text = null;
    target.text1 = null;
    target.linearLayout = null;
    target.linearLayout2 = null;
    target.view = null;
    target.tv = null;
    target.scroll = null;
    target.llSpinner = null;
    target.view2 = null;
    target.popmenu = null;
    target.cbLocalGone = null;
    target.cbTradeGone = null;
    target.cbMoreGone = null;
    target.labels1 = null;
    target.reset1 = null;
    target.sure1 = null;
    target.nature = null;
    target.reset2 = null;
    target.sure2 = null;
    target.scale = null;
    target.reset3 = null;
    target.sure3 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.llSpinnerGone = null;
    target.tv1 = null;
    target.num = null;
    target.ry1 = null;
    target.ry2 = null;
    target.ry3 = null;
    target.refreshLayout = null;

    // Listener removal goes through the private View fields because the matching fragment fields
    // were set to null in the block above. Moving these lines into that block would leave no way
    // to reach the views.
    tvLocalView.setOnClickListener(null);
    tvLocalView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvFulltimeView.setOnClickListener(null);
    tvFulltimeView = null;
    tvPracticeView.setOnClickListener(null);
    tvPracticeView = null;
    tvLectureView.setOnClickListener(null);
    tvLectureView = null;
    reset1View.setOnClickListener(null);
    reset1View = null;
    sure1View.setOnClickListener(null);
    sure1View = null;
    reset2View.setOnClickListener(null);
    reset2View = null;
    sure2View.setOnClickListener(null);
    sure2View = null;
    reset3View.setOnClickListener(null);
    reset3View = null;
    sure3View.setOnClickListener(null);
    sure3View = null;
    // Each tab view drops its own listener, even though all three call test.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    // Once this field is nulled, this object no longer refers to any view.
    tv1View.setOnClickListener(null);
    tv1View = null;
  }
}
