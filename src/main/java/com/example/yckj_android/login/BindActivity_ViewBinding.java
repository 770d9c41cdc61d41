/*
 * Connects BindActivity's fields to its layout views and wires three click handlers: tv_jump calls
 * login, et_school calls school and tv_bind calls toBind. Every lookup is required, so a layout
 * missing any of these ids fails during construction. unbind undoes all of it once, nulling the
 * fields and listeners so the views no longer hold the activity.
 */
package com.example.yckj_android.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  /**
   * Holds the tv_jump view so unbind can clear its listener; the two fields below do the same for
   * et_school and tv_bind.
   */
  private View view2131231409;

  private View view2131230921;

  private View view2131231391;

  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'login'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    view2131231409 = view;
    // DebouncingOnClickListener drops repeat clicks that land before the main thread runs its
    // re-enable step, so a quick double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_school, "field 'etSchool' and method 'school'");
    target.etSchool = Utils.castView(view, R.id.et_school, "field 'etSchool'", EditText.class);
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.school();
      }
    });
    // etName has no handler, so it is looked up by type without keeping its view for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'toBind'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBind();
      }
    });
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.etSchool = null;
    target.etName = null;
    target.tvBind = null;

    view2131231409.setOnClickListener(null);
    view2131231409 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;
  }
}
