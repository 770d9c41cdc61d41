/*
 * Wires LabelActivity's title bar, chooser row, LabelsView and category text to the views of its
 * layout, and routes taps on the back arrow, the save text and the chooser row to login, save and
 * choose. The constructor binds every field and keeps the three clickable views in private fields.
 * unbind clears the listeners through those fields and nulls every field the constructor set, and
 * it may run only once.
 */
package com.example.yckj_android.mine.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;

public class LabelActivity_ViewBinding implements Unbinder {
  private LabelActivity target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View titleLeftClick;
  private View titleRightClick;
  private View tvChooseClick;

  public LabelActivity_ViewBinding(LabelActivity target) {
    // Uses the decor view, so the content view must already be set, as LabelActivity.onCreate does
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public LabelActivity_ViewBinding(final LabelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'login'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'save'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // A layout without tv_choose makes binding fail with an exception naming 'tvChoose' and
    // 'choose'.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'choose'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", LinearLayout.class);
    tvChooseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    // laybelLayout and tv have no handlers, so each is found and cast in one step.
    target.laybelLayout = Utils.findRequiredViewAsType(source, R.id.labels, "field 'laybelLayout'", LabelsView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelActivity target = this.target;
    // Throws on a repeated call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.tvChoose = null;
    target.laybelLayout = null;
    target.tv = null;

    // Removing the listeners ends the views' hold on listeners that capture the activity.
    titleLeftClick.setOnClickListener(null);
    titleLeftClick = null;
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
    tvChooseClick.setOnClickListener(null);
    tvChooseClick = null;
  }
}
