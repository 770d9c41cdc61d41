/*
 * Connects SearchSchoolActivity's fields and click handlers to its layout with ButterKnife. The
 * constructor looks up each required view in source, stores it in the activity's field, and
 * attaches debounced listeners that call leftBut and rightBut. unbind undoes all of this exactly
 * once. The one-argument constructor uses the window's decor view, so it needs setContentView to
 * have run first.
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

public class SearchSchoolActivity_ViewBinding implements Unbinder {
  private SearchSchoolActivity target;

  /**
   * Holds the title_left view so unbind can detach its listener; view2131231343 does the same for
   * title_right.
   */
  private View view2131231342;

  private View view2131231343;

  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method it was needed for in that error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'leftBut'");
    // castView checks the found view's type, so a title_left that is not an ImageView fails here
    // rather than later.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBut();
      }
    });
    // Views without an @OnClick handler are looked up and cast in one call and keep no extra
    // reference.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'rightBut'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBut();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchSchoolActivity target = this.target;
    // target is nulled below, so calling unbind a second time throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.searchEt = null;
    target.searchList = null;

    // Removing the listeners drops the anonymous callbacks that capture target, so the views no
    // longer point at the activity.
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
  }
}
