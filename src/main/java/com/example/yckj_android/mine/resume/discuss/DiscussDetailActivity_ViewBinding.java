/*
 * Connects DiscussDetailActivity's fields to the views of its layout, and sends taps on the back,
 * time and more views to the activity's methods of the same names. A constructor does all lookups
 * at once. unbind undoes them by nulling every field and removing the three click listeners, after
 * which the binder cannot be used again. target is the shared state: the constructor sets it and
 * unbind clears it.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;
import com.shehuan.niv.NiceImageView;

public class DiscussDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; because of this, a second unbind throws.
   */
  private DiscussDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View timeView;

  private View moreView;

  /**
   * Looks views up from the window's decor view, so it must run after the activity's content view
   * is set.
   */
  public DiscussDetailActivity_ViewBinding(DiscussDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscussDetailActivity_ViewBinding(final DiscussDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing from the layout. castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views without a click method are looked up and type-checked in one call.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", NiceImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tvSchoolName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'time'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", CheckBox.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // These views are cast to LinearLayout, so the views with these ids must be LinearLayouts or
    // binding throws.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", LinearLayout.class);
    target.image21 = Utils.findRequiredViewAsType(source, R.id.image21, "field 'image21'", ImageView.class);
    target.image22 = Utils.findRequiredViewAsType(source, R.id.image22, "field 'image22'", ImageView.class);
    target.image31 = Utils.findRequiredViewAsType(source, R.id.image31, "field 'image31'", ImageView.class);
    target.image32 = Utils.findRequiredViewAsType(source, R.id.image32, "field 'image32'", ImageView.class);
    target.image33 = Utils.findRequiredViewAsType(source, R.id.image33, "field 'image33'", ImageView.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'more'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscussDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on the binder counts as unbound.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.back = null;
    target.imageView = null;
    target.name = null;
    target.tvSchoolName = null;
    target.tvTime = null;
    target.count = null;
    target.time = null;
    target.recylerview = null;
    target.refresh = null;
    target.edt = null;
    target.like = null;
    target.llComment = null;
    target.linearLayout = null;
    target.relativeLayout = null;
    target.relativeLayout2 = null;
    target.image21 = null;
    target.image22 = null;
    target.image31 = null;
    target.image32 = null;
    target.image33 = null;
    target.relativeLayout3 = null;
    target.more = null;
    target.image1 = null;
    target.content = null;

    // Removing the listeners drops their hold on the activity, and the kept view references are
    // released as well.
    backView.setOnClickListener(null);
    backView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
