/*
 * Looks up every view that InviteMessageActivity binds, casts each one to its field's type, and
 * attaches the click handlers for back, decline and accept; unbind undoes all of it. A view with
 * both a field and a handler is found once with findRequiredView, cast with castView and kept in a
 * private field so its listener can be removed later. The other views use findRequiredViewAsType.
 * A missing id or wrong view type fails at bind time, and the quoted description names the field
 * involved.
 */
package com.example.yckj_android.mine.resume.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class InviteMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private InviteMessageActivity target;

  /**
   * This field and the two below exist only so unbind can detach the listeners set in the
   * constructor.
   */
  private View titleLeftView;

  private View noAcceptView;

  private View acceptView;

  public InviteMessageActivity_ViewBinding(InviteMessageActivity target) {
    // Searches from the decor view, so the content view must already be set, as
    // InviteMessageActivity.onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public InviteMessageActivity_ViewBinding(final InviteMessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each value must be saved to its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'leftBut'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBut();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.way = Utils.findRequiredViewAsType(source, R.id.way, "field 'way'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
    // The decline button calls noAccept(), which submits state "5".
    view = Utils.findRequiredView(source, R.id.noAccept, "field 'noAccept' and method 'noAccept'");
    target.noAccept = Utils.castView(view, R.id.noAccept, "field 'noAccept'", TextView.class);
    noAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noAccept();
      }
    });
    // The accept button calls accept(), which submits state "4".
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'accept'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", TextView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // tv4 is cast to LinearLayout to match its declared field type; a view of any other class
    // fails here.
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call trips the guard above.
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.name = null;
    target.time = null;
    target.way = null;
    target.company = null;
    target.status = null;
    target.startTime = null;
    target.local = null;
    target.person = null;
    target.other = null;
    target.noAccept = null;
    target.accept = null;
    target.titleRightImg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Removing the listeners drops the anonymous classes' captured references to target, so these
    // views no longer keep the activity reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    noAcceptView.setOnClickListener(null);
    noAcceptView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
