/*
 * Wires CompileMessageActivity's view fields to the views of its layout and routes taps on nine of
 * those views to the activity's handler methods, for ButterKnife's bind call. The constructor
 * looks up every id under the given root, casts the view to the field's type and stores it on the
 * activity. For each clickable view it also keeps that view in a private field of this class.
 * unbind later uses those private fields to detach the listeners and nulls every field the
 * constructor set, so it must come after the constructor and may run only once.
 */
package com.example.yckj_android.mine.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;
import com.shehuan.niv.NiceImageView;

public class CompileMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CompileMessageActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove those listeners; views
   * bound without a handler have no such field.
   */
  private View telephoneClick;
  private View yxClick;
  private View titleLeftClick;
  private View titleRightClick;
  private View schoolClick;
  private View gradeClick;
  private View sexClick;
  private View birthClick;
  private View imageviewClick;

  /**
   * Binds against the window's decor view, so the ids are only found once the activity's content
   * view has been set.
   */
  public CompileMessageActivity_ViewBinding(CompileMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileMessageActivity_ViewBinding(final CompileMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description when the id is absent from
    // the layout, so a layout that drops the view breaks binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.telephone, "field 'telephone' and method 'searchPhone'");
    target.telephone = Utils.castView(view, R.id.telephone, "field 'telephone'", TextView.class);
    telephoneClick = view;
    // ButterKnife's debouncing listener drops further taps, on this or any other debounced view,
    // until the main thread has run its posted re-enable step, so one double tap does not run
    // searchPhone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.yx, "field 'yx' and method 'searchMail'");
    target.yx = Utils.castView(view, R.id.yx, "field 'yx'", TextView.class);
    yxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'login'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // titleText has no handler, so findRequiredViewAsType finds and casts it in one step and no
    // view is kept for unbind.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'save'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.changeImage = Utils.findRequiredViewAsType(source, R.id.changeImage, "field 'changeImage'", RelativeLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'searchSchool'");
    target.school = Utils.castView(view, R.id.school, "field 'school'", TextView.class);
    schoolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchSchool();
      }
    });
    target.specialty = Utils.findRequiredViewAsType(source, R.id.specialty, "field 'specialty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.grade, "field 'grade' and method 'searchGrade'");
    target.grade = Utils.castView(view, R.id.grade, "field 'grade'", TextView.class);
    gradeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'searchSex'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", TextView.class);
    sexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.birth, "field 'birth' and method 'searchBirth'");
    target.birth = Utils.castView(view, R.id.birth, "field 'birth'", TextView.class);
    birthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBirth();
      }
    });
    target.tele = Utils.findRequiredViewAsType(source, R.id.tele, "field 'tele'", TextView.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mail'", TextView.class);
    // Bound last; if any earlier lookup throws, the constructor stops partway and the fields after
    // that point stay unset.
    view = Utils.findRequiredView(source, R.id.imageview, "field 'imageview' and method 'changePhoto'");
    target.imageview = Utils.castView(view, R.id.imageview, "field 'imageview'", NiceImageView.class);
    imageviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoto();
      }
    });
  }

  @Override
  public void unbind() {
    CompileMessageActivity target = this.target;
    // A second unbind call throws rather than doing nothing, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; reading these fields
    // after unbind gives a NullPointerException.
    target.telephone = null;
    target.yx = null;
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.changeImage = null;
    target.rlPhoto = null;
    target.name = null;
    target.school = null;
    target.specialty = null;
    target.grade = null;
    target.sex = null;
    target.birth = null;
    target.tele = null;
    target.mail = null;
    target.imageview = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    telephoneClick.setOnClickListener(null);
    telephoneClick = null;
    yxClick.setOnClickListener(null);
    yxClick = null;
    titleLeftClick.setOnClickListener(null);
    titleLeftClick = null;
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
    schoolClick.setOnClickListener(null);
    schoolClick = null;
    gradeClick.setOnClickListener(null);
    gradeClick = null;
    sexClick.setOnClickListener(null);
    sexClick = null;
    birthClick.setOnClickListener(null);
    birthClick = null;
    imageviewClick.setOnClickListener(null);
    imageviewClick = null;
  }
}
