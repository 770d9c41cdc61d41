/*
 * Binds the views of a position detail screen's layout to fields of PositionIntroduceActivity and
 * routes eight clickable views to its handler methods. The constructor looks up each view by
 * resource id, checks its type, stores it on the activity, and attaches a click listener where a
 * handler is needed. The clickable views are also kept in this object so unbind() can detach their
 * listeners after clearing the activity's fields. Call unbind() once, when the activity's views
 * are being released; a second call throws.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.shehuan.niv.NiceImageView;

public class PositionIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); being null afterwards is what marks the bindings as
   * cleared.
   */
  private PositionIntroduceActivity target;

  /**
   * This field and the seven like it keep each view that got a click listener, so unbind() can
   * still reach them after the activity's own fields are set to null.
   */
  private View titleLeftView;

  private View tab1View;

  private View tab2View;

  private View tvSendView;

  private View titleRightImgView;

  private View tv1GoneView;

  private View tv2GoneView;

  private View llConpanyDetailView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's whole layout
   * can be found; the content view must already be set or the required lookups fail.
   */
  public PositionIntroduceActivity_ViewBinding(PositionIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source, and each cast throws if the
   * view has another type. A layout change that drops or retypes any of these views therefore
   * fails here, during construction, rather than later at use.
   */
  public PositionIntroduceActivity_ViewBinding(final PositionIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing view produces an
    // error that says which binding needs it.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap on back calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", NiceImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companyOther = Utils.findRequiredViewAsType(source, R.id.companyOther, "field 'companyOther'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // view1 is stored as a plain View with no cast, so any view type with this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'companyMessage'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
      public void doClick(View v) {
        target.positionMessage();
      }
    });
    // Views that have no click handler are only looked up and cast; nothing is kept for them in
    // this object.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'send'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    // The right title image sends clicks to more(). Like every handler here, it is invoked on the
    // activity captured at construction.
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'more'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
    // tv1Gone and tv2Gone send clicks to their own handlers, companyMessageGone() and
    // positionMessageGone(), which are separate from those of tab1 and tab2.
    view = Utils.findRequiredView(source, R.id.tv1_gone, "field 'tv1Gone' and method 'companyMessageGone'");
    target.tv1Gone = Utils.castView(view, R.id.tv1_gone, "field 'tv1Gone'", TextView.class);
    tv1GoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.companyMessageGone();
      }
    });
    target.view1Gone = Utils.findRequiredView(source, R.id.view1_gone, "field 'view1Gone'");
    view = Utils.findRequiredView(source, R.id.tv2_gone, "field 'tv2Gone' and method 'positionMessageGone'");
    target.tv2Gone = Utils.castView(view, R.id.tv2_gone, "field 'tv2Gone'", TextView.class);
    tv2GoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Only the map view reference is bound here; its lifecycle calls are not made in this class.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", TextureMapView.class);
    // Clicks on this layout call the method img(), while the field img bound below is a separate
    // ImageView. Java keeps field and method names apart, so the two do not clash.
    view = Utils.findRequiredView(source, R.id.ll_conpanyDetail, "field 'llConpanyDetail' and method 'img'");
    target.llConpanyDetail = Utils.castView(view, R.id.ll_conpanyDetail, "field 'llConpanyDetail'", LinearLayout.class);
    llConpanyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.img();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and then cleared before any field is reset, so a repeated
    // call hits the exception instead of nulling twice.
    PositionIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null stops the activity from holding views after unbind(). Each
    // field set in the constructor is listed here.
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

    // All eight saved views are non-null at this point, because the constructor either assigned
    // every one of them or threw. Removing their listeners drops the anonymous listeners, which
    // hold the captured activity.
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
