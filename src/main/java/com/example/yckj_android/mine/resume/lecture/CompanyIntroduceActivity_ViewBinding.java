/*
 * Connects CompanyIntroduceActivity's fields and click handlers to its layout. The constructor
 * looks up every view by id in the given root, casts it to the field's type and stores it in the
 * activity. It also attaches debounced click listeners that route back to back(), tab1 and
 * tv1_gone to companyMessage(), and tab2 and tv2_gone to positionMessage(). The clickable views
 * are kept here so that unbind, which may run only once, can detach their listeners after clearing
 * every field.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;
import com.example.yckj_android.view.ExpandableTextView;

public class CompanyIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null, the bindings have already been
   * cleared.
   */
  private CompanyIntroduceActivity target;

  /**
   * References to the five clickable views, kept only so unbind can remove their listeners.
   */
  private View backView;

  private View tab1View;

  private View tab2View;

  private View tv1GoneView;

  private View tv2GoneView;

  public CompanyIntroduceActivity_ViewBinding(CompanyIntroduceActivity target) {
    // Uses the window's decor view as the root, so every id must already be in the content view
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyIntroduceActivity_ViewBinding(final CompanyIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is absent, so renaming a
    // layout id or a field breaks binding here rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the pending one has been handled, so a
    // quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.idSourceTextview = Utils.findRequiredViewAsType(source, R.id.id_source_textview, "field 'idSourceTextview'", TextView.class);
    target.idExpandTextview = Utils.findRequiredViewAsType(source, R.id.id_expand_textview, "field 'idExpandTextview'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", ExpandableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tab1 and tv1_gone both call companyMessage, so the in-page and sticky tabs behave the same.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'companyMessage'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'positionMessage'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positionMessage();
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", CheckBox.class);
    target.nature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'nature'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.re1 = Utils.findRequiredViewAsType(source, R.id.re1, "field 're1'", RelativeLayout.class);
    // Bound as a plain View with no cast, because the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv1_gone, "field 'tv1Gone' and method 'companyMessage'");
    target.tv1Gone = Utils.castView(view, R.id.tv1_gone, "field 'tv1Gone'", TextView.class);
    tv1GoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyMessage();
      }
    });
    target.view1Gone = Utils.findRequiredView(source, R.id.view1_gone, "field 'view1Gone'");
    view = Utils.findRequiredView(source, R.id.tv2_gone, "field 'tv2Gone' and method 'positionMessage'");
    target.tv2Gone = Utils.castView(view, R.id.tv2_gone, "field 'tv2Gone'", TextView.class);
    tv2GoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positionMessage();
      }
    });
    target.view2Gone = Utils.findRequiredView(source, R.id.view2_gone, "field 'view2Gone'");
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException; the fields are cleared
    // before the listeners are detached.
    CompanyIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.local = null;
    target.view1 = null;
    target.view2 = null;
    target.idSourceTextview = null;
    target.idExpandTextview = null;
    target.expandableText = null;
    target.recyclerView = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.photo = null;
    target.introduce = null;
    target.nature = null;
    target.scroll = null;
    target.text1 = null;
    target.re1 = null;
    target.view = null;
    target.linear1 = null;
    target.view3 = null;
    target.text3 = null;
    target.tab = null;
    target.tv1Gone = null;
    target.view1Gone = null;
    target.tv2Gone = null;
    target.view2Gone = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which reach
    // the activity through the captured target.
    backView.setOnClickListener(null);
    backView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tv1GoneView.setOnClickListener(null);
    tv1GoneView = null;
    tv2GoneView.setOnClickListener(null);
    tv2GoneView = null;
  }
}
