/*
 * Shows one strategy: its HTML body, its replies and a like check box. The body is fetched once by
 * title into the WebView. The replies reload on every resume, on pull to refresh and on a sort
 * change. The extras name and strategyId, read in init(), key every request: name fetches the body
 * and keys the like state in Constants.map, and strategyId fetches the replies and is the target
 * of likes and new comments. The sort order is held only as the text of the time view: the popup
 * writes it and initComments reads it back into orderBy. Tapping a reply opens CommentActivity;
 * tapping the input box opens WriteOpinionActivity, and the replies reload on return through
 * onResume.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.StrategyDetail2Adapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Agreement;
import com.example.yckj_android.bean.ReplayStr;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.PopupWindowUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * 攻略详情: a strategy (extras "name" and "strategyId"), its comments sorted by time or by
 * replies, its like, and a box to comment.
 */
public class StrategyDetailActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.like)
    CheckBox like;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Read from the intent in init(); onCreate relies on them already being set.
     */
    private String name, strategyId;
    /**
     * Shared with the adapter and refilled in place on each load.
     */
    private final List<ReplayStr.DataBean.InfosBean> list = new ArrayList<>();
    private StrategyDetail2Adapter adapter;
    /**
     * Created anew each time the sort popup opens; an option click dismisses the one currently
     * shown.
     */
    private PopupWindow morePop;

    @Override
    protected void init() {
        name = getIntent().getStringExtra("name");
        strategyId = getIntent().getStringExtra("strategyId");
        adapter = new StrategyDetail2Adapter(R.layout.item_strategy_details, list);
        // Shown by the adapter while there are no replies.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_nodata, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly, the same list the adapter shows.
                ReplayStr.DataBean.InfosBean reply = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("replyId", reply.getId() + "");
                bundle.putString("type", "0");
                // Replies without a user name are shown as 匿名用户.
                bundle.putString("name", EmptyUtils.isNotEmpty(reply.getUserName()) ? reply.getUserName() : "匿名用户");
                bundle.putString("school", reply.getUserSchool());
                // The reply time is taken as milliseconds and formatted as month/day hour:minute.
                bundle.putString("time", CommonUtil.getDate2String(reply.getReplyTime(), "MM/dd HH:mm"));
                bundle.putString("content", reply.getReplyContent());
                bundle.putString("img", reply.getUserUrl());
                // The strategy id travels together with the reply id.
                bundle.putString("id", strategyId);
                bundle.putString("isThumbs", reply.getIsThumbs() + "");
                startActivity(CommentActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        ButterKnife.bind(this);
        // Relies on init() having run by now, since name is read there.
        titleText.setText(name);
        // Constants.map keeps the like state per strategy name for the rest of the process: "0"
        // means liked, and anything else, including no entry, means not liked. Setting the box
        // before adding the listener keeps this from sending a like request.
        like.setChecked("0".equals(Constants.map.get(name)));
        like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle updates the map first and then posts, so the box and the map agree
                // even if the post fails; a failure only shows a toast.
                Constants.map.put(name, isChecked ? "0" : "1");
                like(isChecked ? "0" : "1");
            }
        });
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        recylerview.setAdapter(adapter);
        // Not focusable, so a tap runs the click listener below instead of opening the keyboard on
        // this screen.
        edt.setFocusable(false);
        edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", strategyId);
                bundle.putString("replyType", "0");
                startActivity(WriteOpinionActivity.class, bundle);
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initComments();
            }
        });
        // The body loads once here; replies are not requested here because onResume, which always
        // follows onCreate, loads them.
        initContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after returning from WriteOpinionActivity or CommentActivity, so new replies
        // show up.
        initComments();
    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.time)
    public void time() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_popwindow_style_time, null);
        // Both options get their listeners before the popup exists; those listeners use morePop
        // only on a click, by which time it is set.
        sortBy(contentView.findViewById(R.id.tv1));
        sortBy(contentView.findViewById(R.id.tv2));
        morePop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePop.setBackgroundDrawable(new ColorDrawable());
        int[] location = PopupWindowUtils.calculatePopWindowPos(time, contentView);
        // location[0] is the screen width minus the popup width, so the popup sits against the
        // right edge; the extra 20 pixels move it left of that edge.
        morePop.showAtLocation(time, Gravity.TOP | Gravity.START, location[0] - 20, location[1]);
    }

    private void sortBy(final TextView order) {
        // The option whose text matches the current sort label is colored R.color.text, and the
        // other black.
        order.setTextColor(getResources().getColor(order.getText().toString().equals(time.getText().toString()) ? R.color.text : R.color.black));
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort order is kept only as this label, which initComments reads next.
                time.setText(order.getText());
                initComments();
                morePop.dismiss();
            }
        });
    }

    /**
     * Token saved at login, or an empty string if none is saved, sent as accessToken.
     */
    private Map<String, String> header() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        return header;
    }

    private void initContent() {
        Map<String, String> params = new HashMap<>();
        params.put("strategyTitle", name);
        // Sent without a header, unlike the reply and like requests; a failure leaves the page
        // blank with no message.
        OkhttpUtils.okHttpPost(Constants.strategyDetailByTitle, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Agreement bean = GsonUtils.GsonToBean(response, Agreement.class);
                if (bean != null && bean.getResultCode() == 1) {
                    // Null base URL and history URL; the HTML is shown as given.
                    webView.loadDataWithBaseURL(null, bean.getData().getStrategyContent(), "text/html", "utf-8", null);
                }
            }
        });
    }

    private void initComments() {
        Map<String, String> params = new HashMap<>();
        params.put("strategyId", strategyId);
        // The label 时间最新 sends orderBy 0; any other label, such as the second option's text, sends
        // 1.
        params.put("orderBy", time.getText().toString().equals("时间最新") ? "0" : "1");
        OkhttpUtils.okHttpPost(Constants.strategyDetail, params, header(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                refresh.setRefreshing(false);
                ReplayStr bean = GsonUtils.GsonToBean(response, ReplayStr.class);
                if (bean != null && bean.getResultCode() == 1) {
                    // The replies replace the whole list; there is no paging here.
                    list.clear();
                    list.addAll(bean.getData().getInfos());
                    // The count is the number of rows returned: 12 rows shows 全部回复  (12).
                    count.setText("全部回复  (" + list.size() + ")");
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * isThumbs 0 likes and 1 unlikes, the same values stored in Constants.map.
     */
    private void like(String isThumbs) {
        Map<String, String> params = new HashMap<>();
        params.put("isThumbs", isThumbs);
        params.put("thumbsId", strategyId);
        params.put("type", "0");
        OkhttpUtils.okHttpPost(Constants.updateThumbsUp, params, header(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("点赞失败", 2000);
            }

            // Success is ignored, since the box already shows the new state.
            @Override
            public void onResponse(String response) {
            }
        });
    }
}
