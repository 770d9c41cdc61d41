/*
 * Connects DiscussFragment's annotated view fields and click methods to the views under a given
 * root, and undoes that in unbind. The constructor looks up each view by id and assigns it to the
 * fragment, failing with a message that names the field if an id is missing or has the wrong type.
 * It also keeps its own reference to each of the three clickable views so that unbind can later
 * remove their listeners.
 */
package com.example.yckj_android.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yckj_android.R;

public class DiscussFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private DiscussFragment target;

  /**
   * These references let unbind reach the clickable views after the fragment's fields have already
   * been nulled.
   */
  private View ivWriteView;
  private View tvStrategyMoreView;
  private View tvTopicMoreView;

  public DiscussFragment_ViewBinding(final DiscussFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'write'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    ivWriteView = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap calls write only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.write();
      }
    });
    // Views with no click method are found and cast in a single call, and this class keeps no
    // reference to them.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_strategy_more, "field 'tvStrategyMore' and method 'strategyMore'");
    target.tvStrategyMore = Utils.castView(view, R.id.tv_strategy_more, "field 'tvStrategyMore'", TextView.class);
    tvStrategyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strategyMore();
      }
    });
    target.recycStrategy = Utils.findRequiredViewAsType(source, R.id.recyc_strategy, "field 'recycStrategy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topic_more, "field 'tvTopicMore' and method 'topicMore'");
    target.tvTopicMore = Utils.castView(view, R.id.tv_topic_more, "field 'tvTopicMore'", TextView.class);
    tvTopicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicMore();
      }
    });
    target.recycTopic = Utils.findRequiredViewAsType(source, R.id.recyc_topic, "field 'recycTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscussFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWrite = null;
    target.refresh = null;
    target.tvStrategyMore = null;
    target.recycStrategy = null;
    target.tvTopicMore = null;
    target.recycTopic = null;

    // Listeners are removed through the private fields because target.ivWrite and the other
    // fragment fields were set to null just above.
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
    tvStrategyMoreView.setOnClickListener(null);
    tvStrategyMoreView = null;
    tvTopicMoreView.setOnClickListener(null);
    tvTopicMoreView = null;
  }
}
