/*
 * Looks up BindActivity's title, entry and label views. It wires the back button and the three
 * entries tv1, tv2 and tv3 to leftBut, bindPhone, bindMail and bindPwd. Each clickable view is
 * kept in its own field, so unbind can remove exactly the listeners the constructor added and then
 * clear every bound field on the activity.
 */
package com.example.yckj_android.mine.resume.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View view2131231342;

  private View view2131231366;

  private View view2131231368;

  private View view2131231370;

  public BindActivity_ViewBinding(BindActivity target) {
    // The views come from the window's decor view, so this constructor is only usable after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView; both messages name the field and method.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'leftBut'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBut();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // tv1 follows the same pattern: bound as a field, remembered for unbind, clicks forwarded to
    // bindPhone.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'bindPhone'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    // phone, mail and pwd only display values and get no listener, so unbind only nulls them.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'bindMail'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindMail();
      }
    });
    target.mail = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'bindPwd'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPwd();
      }
    });
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextView.class);
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.tv1 = null;
    target.phone = null;
    target.tv2 = null;
    target.mail = null;
    target.tv3 = null;
    target.pwd = null;

    // Every listener set in the constructor is removed here. Adding a clickable view means adding
    // a field, a lookup and a matching pair of lines in this method.
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
  }
}
