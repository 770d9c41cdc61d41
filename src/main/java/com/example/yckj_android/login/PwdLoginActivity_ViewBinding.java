/*
 * Connects PwdLoginActivity's annotated fields and click methods to its layout views, and clears
 * them in unbind. Each clickable view is looked up and, where a field exists, cast into it. It
 * then gets a debounced listener that calls the method and is kept here, so unbind can remove that
 * listener.
 */
package com.example.yckj_android.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  private View tvCodeLoginView;

  private View tvLoginView;

  private View forgetPwdView;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_codeLogin, "field 'tvCodeLogin' and method 'codeLogin'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_codeLogin, "field 'tvCodeLogin'", TextView.class);
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeLogin();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", CheckBox.class);
    // tv_forgetPwd has a click method but no field, so it is only found and kept here, never cast
    // or stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'forgetPwd'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
  }

  @Override
  public void unbind() {
    PwdLoginActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeLogin = null;
    target.etPhone = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.see = null;

    // forgetPwdView needs its listener removed here as well, even though the activity never held
    // that view.
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
