/*
 * Connects RecordListActivity's annotated fields to the views of its layout and routes clicks on
 * the back button to leftBut. unbind undoes both steps. The constructor that takes only the
 * activity looks views up under the window's decor view, so it must run after setContentView.
 */
package com.example.yckj_android.mine.resume.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;
import com.example.yckj_android.view.RecyclerRefreshLayout;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  private View view2131231342;

  public RecordListActivity_ViewBinding(RecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the layout has no title_left view.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'leftBut'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // Kept so that unbind can later detach this exact listener.
    view2131231342 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBut();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RecyclerRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordListActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener drops the inner class's reference to the activity.
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
  }
}
