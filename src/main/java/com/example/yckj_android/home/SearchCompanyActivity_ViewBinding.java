/*
 * Binds a SearchCompanyActivity's back layout, text field, search label, two lists and two more
 * links to its fields by id, and sends clicks on back, search, more1 and more2 to the same-named
 * activity methods. Each clickable view is kept in its own field so unbind can detach its
 * listener; unbind clears the activity's fields and may run only once.
 */
package com.example.yckj_android.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class SearchCompanyActivity_ViewBinding implements Unbinder {
  private SearchCompanyActivity target;

  private View view7f080062;

  private View view7f080207;

  private View view7f080170;

  private View view7f080171;

  /**
   * Looks views up from the window's decor view, so the content view has to be set before this
   * runs, as SearchCompanyActivity.onCreate does before binding.
   */
  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCompanyActivity_ViewBinding(final SearchCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so an error for a missing id
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'search'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f080207 = view;
    // Debouncing ignores a repeat click before the listener re-enables itself, so a fast double
    // tap on search starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more1, "field 'more1' and method 'more1'");
    target.more1 = Utils.castView(view, R.id.more1, "field 'more1'", TextView.class);
    view7f080170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more1();
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more2, "field 'more2' and method 'more2'");
    target.more2 = Utils.castView(view, R.id.more2, "field 'more2'", TextView.class);
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more2();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCompanyActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here and never touches
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.edit = null;
    target.search = null;
    target.recyclerView1 = null;
    target.more1 = null;
    target.recyclerView2 = null;
    target.more2 = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f080207.setOnClickListener(null);
    view7f080207 = null;
    view7f080170.setOnClickListener(null);
    view7f080170 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
  }
}
