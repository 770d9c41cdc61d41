/*
 * Connects CompanyMessageActivity's annotated fields and click methods to the views of its layout,
 * and undoes that on unbind. The constructor finds each id under a root view and casts it to the
 * field's type. For back, more and ll_companyMessage it also installs a debounced listener that
 * calls back(), more() or companyMessage(). unbind clears the fields and those three listeners,
 * and a second call throws IllegalStateException.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;
import com.shehuan.niv.NiceImageView;

public class CompanyMessageActivity_ViewBinding implements Unbinder {
  private CompanyMessageActivity target;

  /**
   * The three clickable views are kept so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View backView;

  private View moreView;

  private View llCompanyMessageView;

  public CompanyMessageActivity_ViewBinding(CompanyMessageActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyMessageActivity_ViewBinding(final CompanyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debounced listener drops taps that arrive while an earlier tap is still being handled,
    // so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'more'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", NiceImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companyOther = Utils.findRequiredViewAsType(source, R.id.companyOther, "field 'companyOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_companyMessage, "field 'llCompanyMessage' and method 'companyMessage'");
    target.llCompanyMessage = Utils.castView(view, R.id.ll_companyMessage, "field 'llCompanyMessage'", LinearLayout.class);
    llCompanyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyMessage();
      }
    });
    target.ckAttention = Utils.findRequiredViewAsType(source, R.id.ck_attention, "field 'ckAttention'", CheckBox.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyMessageActivity target = this.target;
    // target doubles as the bound flag. It is nulled first, so a repeated unbind reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.more = null;
    target.name = null;
    target.time = null;
    target.local = null;
    target.imageView = null;
    target.companyName = null;
    target.companyOther = null;
    target.llCompanyMessage = null;
    target.ckAttention = null;
    target.tv3 = null;

    // Listeners are removed from the kept views, which stay reachable here even though the
    // activity's fields are already null.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    llCompanyMessageView.setOnClickListener(null);
    llCompanyMessageView = null;
  }
}
