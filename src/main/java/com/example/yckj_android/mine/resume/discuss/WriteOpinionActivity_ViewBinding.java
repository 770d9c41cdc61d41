/*
 * Binds WriteOpinionActivity's four required views by id and attaches debounced click listeners:
 * the send text calls send and the outer relativeLayout calls back. unbind nulls the fields,
 * detaches both listeners, and may run only once.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class WriteOpinionActivity_ViewBinding implements Unbinder {
  private WriteOpinionActivity target;

  /**
   * sendView and relativeLayoutView keep the clicked views so unbind can remove the listeners from
   * them after the activity's fields are cleared.
   */
  private View sendView;

  private View relativeLayoutView;

  public WriteOpinionActivity_ViewBinding(WriteOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteOpinionActivity_ViewBinding(final WriteOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'send'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread. This works alongside the activity disabling the send button
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'back'");
    target.relativeLayout = Utils.castView(view, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    relativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.rlWriteView = Utils.findRequiredViewAsType(source, R.id.rl_writeView, "field 'rlWriteView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WriteOpinionActivity target = this.target;
    // Guards against a double unbind; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt2 = null;
    target.send = null;
    target.relativeLayout = null;
    target.rlWriteView = null;

    sendView.setOnClickListener(null);
    sendView = null;
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
  }
}
