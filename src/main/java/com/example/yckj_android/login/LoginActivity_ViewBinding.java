/*
 * Connects LoginActivity's annotated fields and click methods to the views in its layout, and
 * undoes that in unbind. The constructor looks up each id under the root view, casts it, stores it
 * in the activity's field, and sets a click listener that calls the matching method. It keeps its
 * own reference to each clickable view, so unbind can still remove the listeners after the
 * activity's fields are cleared.
 */
package com.example.yckj_android.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View userServiceView;

  private View tvPwdLoginView;

  private View getCodeView;

  private View tvLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, with the quoted text naming the
    // field or method involved.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.userService, "field 'userService' and method 'userService'");
    target.userService = Utils.castView(view, R.id.userService, "field 'userService'", TextView.class);
    userServiceView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a quick double tap calls userService once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwdLogin, "field 'tvPwdLogin' and method 'pwdLogin'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwdLogin, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdLogin();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'getCode'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.userService = null;
    target.tvPwdLogin = null;
    target.etPhone = null;
    target.etCode = null;
    target.getCode = null;
    target.checkBox = null;
    target.tvLogin = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    userServiceView.setOnClickListener(null);
    userServiceView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
