/*
 * Binds HotTalkActivity's five required views, including the CommonTabLayout, and sends debounced
 * clicks on the title-left image to back. unbind clears the fields and that listener, and throws
 * if called twice.
 */
package com.example.yckj_android.mine.resume.hottalk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;
import com.flyco.tablayout.CommonTabLayout;

public class HotTalkActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; its null state is how a repeat unbind is detected.
   */
  private HotTalkActivity target;

  /**
   * Held separately so the listener can still be removed after the activity's titleLeft field is
   * cleared.
   */
  private View titleLeftView;

  public HotTalkActivity_ViewBinding(HotTalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotTalkActivity_ViewBinding(final HotTalkActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing one of these ids fails at bind time with
    // an exception naming the field, rather than later with a null.
    target.tab = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'tab'", CommonTabLayout.class);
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
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.flChange = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'flChange'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HotTalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.flChange = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
