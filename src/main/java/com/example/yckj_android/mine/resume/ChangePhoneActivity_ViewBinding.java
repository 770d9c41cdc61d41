/*
 * Wires ChangePhoneActivity's views and click handlers. Each bound field is looked up by id in the
 * source view and cast to its declared type. The back arrow, code button and save button get
 * debounced listeners that call login, getCode and save. The click views are kept so that unbind
 * can detach their listeners; unbind also clears every bound field on the activity and may run
 * only once.
 */
package com.example.yckj_android.mine.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View titleLeftClickView;
  private View getCodeClickView;
  private View saveClickView;

  /**
   * Binds against the window's decor view, so the content view must already be set, as onCreate
   * does before calling ButterKnife.bind.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a view that is missing or of the wrong type fails here, and the description
    // string names the field and method involved.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'login'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClickView = view;
    // The debouncing listener ignores clicks that arrive too soon after one it has handled, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'getCode'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.phone = null;
    target.etPhone = null;
    target.etCode = null;
    target.getCode = null;
    target.save = null;

    // Detaching the listeners drops the references they hold to the activity.
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
