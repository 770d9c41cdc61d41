/*
 * Binds OpinionActivity's five view fields by id under a root view, and sends title_left clicks to
 * login through a debounced listener. Lookups are required and throw if an id is missing or has
 * the wrong type, so onCreate calls setContentView before ButterKnife.bind. unbind nulls the
 * fields and removes the listener. It clears target first, so a second call throws.
 */
package com.example.yckj_android.mine.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View viewTitleLeft;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Decor view as root, so the window's whole content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'login'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    viewTitleLeft = view;
    // Debounced, so rapid repeated taps do not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.edittext = null;
    target.recycler = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
