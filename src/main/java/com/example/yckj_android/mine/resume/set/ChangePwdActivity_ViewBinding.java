/*
 * Binds ChangePwdActivity's fields to its layout views and forwards clicks on the back button, the
 * code button and the save button to titleLeft, getCode and save. The checkbox and the input
 * fields are only looked up. unbind clears every field and removes the three listeners, so it may
 * run only once.
 */
package com.example.yckj_android.mine.resume.set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View view2131231342;

  private View view2131231405;

  private View view2131231225;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Looks views up under the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // The checkbox gets no click binding; the activity attaches its own checked-change listener in
    // onCreate.
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", CheckBox.class);
    // The field titleLeft and the method titleLeft share a name; the listener calls the method.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'titleLeft'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleLeft();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // The tv_getCode view is stored in the field getCode, and clicks call the method getCode.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'getCode' and method 'getCode'");
    target.getCode = Utils.castView(view, R.id.tv_getCode, "field 'getCode'", TextView.class);
    view2131231405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    // save is both a bound field and the click target; the debouncing listener keeps a rapid
    // double tap from posting twice.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws instead of failing on the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.see = null;
    target.titleLeft = null;
    target.titleText = null;
    target.etPhone = null;
    target.code = null;
    target.getCode = null;
    target.pwd = null;
    target.save = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
    view2131231405.setOnClickListener(null);
    view2131231405 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
  }
}
