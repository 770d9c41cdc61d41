/*
 * Binds LectureActivity's title bar, refresh layout and RecyclerView by id and wires title_left to
 * login() through a debounced click listener. unbind nulls those fields, removes the listener and
 * throws if called again.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class LectureActivity_ViewBinding implements Unbinder {
  private LectureActivity target;

  private View titleLeftView;

  public LectureActivity_ViewBinding(LectureActivity target) {
    // The root is the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LectureActivity_ViewBinding(final LectureActivity target, View source) {
    this.target = target;

    View view;
    // This is the only clickable binding; its view is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'login'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_lecture_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LectureActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.refresh = null;
    target.recyclerView = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
