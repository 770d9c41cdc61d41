/*
 * Binds a SearchCityListActivity's back image, text field, search label and list to its fields by
 * id, and routes clicks on back and search to the activity's login and search methods. The two
 * clickable views are also kept in fields so that unbind can detach their listeners; unbind clears
 * the activity's view fields and may run only once.
 */
package com.example.yckj_android.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class SearchCityListActivity_ViewBinding implements Unbinder {
  private SearchCityListActivity target;

  private View view7f080062;

  private View view7f080207;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SearchCityListActivity_ViewBinding(SearchCityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityListActivity_ViewBinding(final SearchCityListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'login'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080062 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'search'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f080207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCityListActivity target = this.target;
    // Nulling target first makes a second call fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.et = null;
    target.search = null;
    target.rv1 = null;

    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f080207.setOnClickListener(null);
    view7f080207 = null;
  }
}
