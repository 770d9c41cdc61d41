/*
 * Binds the views of the label-choosing screen to fields of ChooseLabelActivity and routes clicks
 * on the back icon to its leftBut method; unbind undoes all of it. The constructor looks up every
 * id in the given root view, so it must run after the activity's content view is set. unbind may
 * run only once, and afterwards every bound field is null again.
 */
package com.example.yckj_android.mine.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class ChooseLabelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind call is detected.
   */
  private ChooseLabelActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after
   * titleLeft has been nulled.
   */
  private View titleLeftView;

  public ChooseLabelActivity_ViewBinding(ChooseLabelActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLabelActivity_ViewBinding(final ChooseLabelActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming this field and method if the layout has no view with this id, so
    // titleLeft is never silently left null.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'leftBut'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing wrapper drops rapid repeat clicks, so one double tap does not run leftBut
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBut();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.goneLinearLayout = Utils.findRequiredViewAsType(source, R.id.goneLayout, "field 'goneLinearLayout'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseLabelActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.goneLinearLayout = null;
    target.drawerLayout = null;
    target.searchEt = null;
    target.recyclerView1 = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
