/*
 * Binds views from a layout into StrategyDetailActivity's fields, and routes clicks on the time
 * and title_left views to the activity's time() and back() methods. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the activity. It keeps the
 * two clickable views in its own fields so that unbind() can detach their listeners. unbind() then
 * clears every field it set and marks this binding as used up, so it can run only once.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards, which is how a second unbind()
   * is detected.
   */
  private StrategyDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener that the constructor set on this view.
   */
  private View timeView;

  private View titleLeftView;

  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.webView is missing or is not a WebView; the quoted text names the field in
    // that error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'time'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive during the same frame,
    // so a double tap calls time() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", CheckBox.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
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
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StrategyDetailActivity target = this.target;
    // A second unbind() on the same binding fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.count = null;
    target.time = null;
    target.recylerview = null;
    target.edt = null;
    target.like = null;
    target.linearLayout = null;
    target.llComment = null;
    target.titleLeft = null;
    target.titleText = null;
    target.refresh = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views holding
    // a reference to it after unbinding.
    timeView.setOnClickListener(null);
    timeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
