/*
 * Binds the title bar, list and refresh views into StrategyMoreActivity's fields, and sends
 * title_left clicks to back(). unbind() clears these fields and the listener, and can run only
 * once per binding.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class StrategyMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the bindings were already cleared.
   */
  private StrategyMoreActivity target;

  /**
   * Retained so unbind() can detach the back-button listener.
   */
  private View titleLeftView;

  public StrategyMoreActivity_ViewBinding(StrategyMoreActivity target) {
    // Looks up views from the window's decor view, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public StrategyMoreActivity_ViewBinding(final StrategyMoreActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions both the field and the method because this one view is stored and
    // also wired to back().
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StrategyMoreActivity target = this.target;
    // Guards against a second unbind(), which would otherwise dereference the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener drops its captured reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
