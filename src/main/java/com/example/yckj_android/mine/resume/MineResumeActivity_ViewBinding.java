/*
 * Fills MineResumeActivity's view fields with views looked up by id under one root view, and sends
 * clicks on nine of them to activity methods through debounced listeners. Every lookup is
 * required: a missing id or a view of the wrong type throws at once, so the layout must already be
 * in place. Each clicked view is also kept in a private field so that unbind can remove its
 * listener later. unbind clears every activity field and every kept view, and it can run only once
 * per binding.
 */
package com.example.yckj_android.mine.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.shehuan.niv.NiceImageView;

public class MineResumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, and a second unbind detects that and throws.
   */
  private MineResumeActivity target;

  /**
   * This and the following view fields exist only so that unbind can detach the click listeners;
   * fields bound without a click handler need no such copy.
   */
  private View viewTitleLeft;

  private View viewTvBMessage;

  private View viewTvBProject;

  private View viewTvBLetter;

  private View viewTvBLabel;

  private View viewLlAddProject;

  private View viewLlAddLetter;

  private View viewLlAddLabel;

  private View viewVideo;

  public MineResumeActivity_ViewBinding(MineResumeActivity target) {
    // Uses the window's decor view as root, so ids anywhere in the activity's content are found;
    // setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public MineResumeActivity_ViewBinding(final MineResumeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing. The
    // view is looked up untyped because it serves both as the field and as the click source, then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'login'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    viewTitleLeft = view;
    // Debounced listener: a second click arriving while one is still being handled is dropped, so
    // login cannot fire twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // Views with no click handler are looked up and cast in one call, with the same
    // throw-on-missing rule.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // Same pattern as title_left: one lookup feeds the field, the kept view and a listener that
    // calls compileMessage.
    view = Utils.findRequiredView(source, R.id.tv_b_message, "field 'tvBMessage' and method 'compileMessage'");
    target.tvBMessage = Utils.castView(view, R.id.tv_b_message, "field 'tvBMessage'", TextView.class);
    viewTvBMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.compileMessage();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_b_project, "field 'tvBProject' and method 'project'");
    target.tvBProject = Utils.castView(view, R.id.tv_b_project, "field 'tvBProject'", TextView.class);
    viewTvBProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.project();
      }
    });
    target.tvAddProject = Utils.findRequiredViewAsType(source, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_b_letter, "field 'tvBLetter' and method 'letter'");
    target.tvBLetter = Utils.castView(view, R.id.tv_b_letter, "field 'tvBLetter'", TextView.class);
    viewTvBLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.letter();
      }
    });
    target.tvAddLetter = Utils.findRequiredViewAsType(source, R.id.tv_add_letter, "field 'tvAddLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_b_label, "field 'tvBLabel' and method 'label'");
    target.tvBLabel = Utils.castView(view, R.id.tv_b_label, "field 'tvBLabel'", TextView.class);
    viewTvBLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.label();
      }
    });
    target.tvAddLabel = Utils.findRequiredViewAsType(source, R.id.tv_add_label, "field 'tvAddLabel'", TextView.class);
    target.tvBSchoolMessage = Utils.findRequiredViewAsType(source, R.id.tv_b_school_message, "field 'tvBSchoolMessage'", TextView.class);
    target.tvSchoolMessage = Utils.findRequiredViewAsType(source, R.id.tv_school_message, "field 'tvSchoolMessage'", TextView.class);
    // The row container, not a text view, takes the click here and calls llProject; the same holds
    // for the letter and label rows below.
    view = Utils.findRequiredView(source, R.id.ll_add_project, "field 'llAddProject' and method 'llProject'");
    target.llAddProject = Utils.castView(view, R.id.ll_add_project, "field 'llAddProject'", LinearLayout.class);
    viewLlAddProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llProject();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_letter, "field 'llAddLetter' and method 'llLetter'");
    target.llAddLetter = Utils.castView(view, R.id.ll_add_letter, "field 'llAddLetter'", LinearLayout.class);
    viewLlAddLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llLetter();
      }
    });
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_label, "field 'llAddLabel' and method 'addLabel'");
    target.llAddLabel = Utils.castView(view, R.id.ll_add_label, "field 'llAddLabel'", LinearLayout.class);
    viewLlAddLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addLabel();
      }
    });
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    // The field and the click method share the name video; the cast is to LinearLayout, so the
    // layout must declare that id on a LinearLayout.
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'video'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", LinearLayout.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.video();
      }
    });
    // Remaining fields are display-only and fail the same way if their ids are missing or
    // mistyped.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    MineResumeActivity target = this.target;
    // Guards against a double unbind; without it the view fields below would already be null and
    // throw a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a failure partway through still makes a later call hit
    // the guard.
    this.target = null;

    // Nulls every bound field so the activity stops referring to views from a layout that is being
    // torn down.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.tvBMessage = null;
    target.imageView = null;
    target.tvBProject = null;
    target.tvAddProject = null;
    target.tvBLetter = null;
    target.tvAddLetter = null;
    target.tvBLabel = null;
    target.tvAddLabel = null;
    target.tvBSchoolMessage = null;
    target.tvSchoolMessage = null;
    target.llAddProject = null;
    target.llAddLetter = null;
    target.project = null;
    target.letter = null;
    target.llAddLabel = null;
    target.labels = null;
    target.video = null;
    target.name = null;
    target.sex = null;
    target.titleRightImg = null;
    target.look = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Listeners are removed before the kept views are dropped, because each listener holds the
    // activity and would otherwise stay reachable through the view.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTvBMessage.setOnClickListener(null);
    viewTvBMessage = null;
    viewTvBProject.setOnClickListener(null);
    viewTvBProject = null;
    viewTvBLetter.setOnClickListener(null);
    viewTvBLetter = null;
    viewTvBLabel.setOnClickListener(null);
    viewTvBLabel = null;
    viewLlAddProject.setOnClickListener(null);
    viewLlAddProject = null;
    viewLlAddLetter.setOnClickListener(null);
    viewLlAddLetter = null;
    viewLlAddLabel.setOnClickListener(null);
    viewLlAddLabel = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
  }
}
