/*
 * Shows one discussion post from intent extras (author, avatar, school, time, text and up to three
 * images) with that topic's replies, loaded from the server, listed below it. A like checkbox, a
 * follow/unfollow item in a "more" popup and a sort popup each post to the server with the stored
 * access token. The chosen sort is kept only as the text of the `time` label, which every reload
 * reads to pick orderBy "0" or "1". Replies are reloaded on each resume, on pull-to-refresh, on a
 * sort change and after a follow change. Each reload replaces `bean`, which the more popup reads
 * for the follow state, while taps on images, replies and the input box open other screens with
 * Bundle extras.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.StrategyDetailAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Replay;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.home.PhotoActivity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.OpinionActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.PopupWindowUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * All views are bound by ButterKnife in onCreate, so none of these fields can be used before
 * ButterKnife.bind(this) has run there.
 */
public class DiscussDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.imageView)
    NiceImageView imageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_schoolName)
    TextView tvSchoolName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.like)
    CheckBox like;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.relativeLayout)
    LinearLayout relativeLayout;
    @BindView(R.id.relativeLayout2)
    LinearLayout relativeLayout2;
    @BindView(R.id.image21)
    ImageView image21;
    @BindView(R.id.image22)
    ImageView image22;
    @BindView(R.id.image31)
    ImageView image31;
    @BindView(R.id.image32)
    ImageView image32;
    @BindView(R.id.image33)
    ImageView image33;
    @BindView(R.id.relativeLayout3)
    LinearLayout relativeLayout3;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.content)
    TextView content;
    /**
     * Copied from the intent extras in init(); onCreate reads them to fill the header, so init()
     * must have filled them before those views are set.
     */
    String nameIntent, school, timeIntent, data, img, isThumbs;
    String userImg,state;
    /**
     * Last parsed server response, or null until the first reload succeeds in parsing; more()
     * refuses to open while it or its data is null.
     */
    Replay bean;
    StrategyDetailAdapter adapter;
    /**
     * Handed to the adapter once and then only cleared and refilled in place, so the adapter keeps
     * seeing the same list object and notifyDataSetChanged is enough to redraw it.
     */
    List<Replay.DataBean.ReplyListsBean.InfosBean> replyList = new ArrayList<>();
    /**
     * Shared by the sort popup and the more popup; it always holds whichever was opened last, and
     * onStop dismisses that one if it is still showing.
     */
    private PopupWindow morePop;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.time)
    public void time() {
        // Dims the window to 70% alpha while the popup is up; the dismiss listener below sets it
        // back to 1.
        backgroundAlpha(0.7f);
        //设置contentView
        View contentView = getTimePopupWindowContentView(R.layout.view_popwindow_style_time);
        // The last argument makes the popup focusable, and the empty ColorDrawable background lets
        // an outside touch or back press dismiss it, which in turn restores the window alpha.
        morePop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePop.setBackgroundDrawable(new ColorDrawable());
        int[] location = PopupWindowUtils.calculatePopWindowPos(time, contentView);
        // Shifts the computed x position 20 pixels to the left before showing the popup at an
        // absolute top-start offset.
        location[0] = location[0] - 20;
        morePop.showAtLocation(time, Gravity.TOP | Gravity.START, location[0], location[1]);
        morePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @OnClick(R.id.more)
    public void more() {
        // getPopupWindowContentView reads bean.getData().getState(), so the popup stays closed
        // until a reload has produced parsed data.
        if (bean == null || bean.getData() == null) {
            return;
        }
        backgroundAlpha(0.7f);
        //设置contentView
        View contentView = getPopupWindowContentView(R.layout.view_popwindow_style);
        morePop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePop.setBackgroundDrawable(new ColorDrawable());
        int[] location = PopupWindowUtils.calculatePopWindowPos(more, contentView);
        location[0] = location[0] - 20;
        morePop.showAtLocation(more, Gravity.TOP | Gravity.START, location[0], location[1]);
        morePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @Override
    protected void init() {
        nameIntent = getIntent().getStringExtra("name");
        school = getIntent().getStringExtra("school");
        timeIntent = getIntent().getStringExtra("time");
        data = getIntent().getStringExtra("data");
        userImg = getIntent().getStringExtra("userImg");
        img = getIntent().getStringExtra("img");
        isThumbs = getIntent().getStringExtra("isThumbs");
        state=getIntent().getStringExtra("state");

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_detail);
        ButterKnife.bind(this);
        // The saved value for this topic id decides the starting check state: "0" means liked,
        // matching like("0") when checked. The check change listener is attached further down, so
        // setting the state here sends no request.
        if (Constants.mapTopic.get(getIntent().getStringExtra("topicId")).equals("0")) {
            like.setChecked(true);
        } else {
            like.setChecked(false);
        }
        // The same error drawable serves as both placeholder and failure image for the avatar.
        Glide.with(this).load(userImg).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(imageView);
        name.setText(nameIntent);
        // An empty school shows the fixed not-filled text instead of a blank.
        if (EmptyUtils.isNotEmpty(school)) {
            tvSchoolName.setText(school);
        } else {
            tvSchoolName.setText("未填写");
        }
        tvTime.setText(timeIntent);
        if (EmptyUtils.isNotEmpty(data)) {
            content.setVisibility(View.VISIBLE);
            content.setText(data);
        } else {
            content.setVisibility(View.GONE);
        }
        //取哪几张图做显示
        List<String> list = Arrays.asList(img.isEmpty() ? new String[0] : img.split(","));
        //cout为需要显示几张图
        int cout = list.size();
        // The comma count picks one of three image layouts. For example, "a.jpg,b.jpg" splits into
        // two entries, so case 2 shows relativeLayout2. An empty string becomes zero entries and
        // hides all three. More than three entries match no case, so no visibility is changed
        // here.
        switch (cout) {
            case 1:
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                // With one image the string holds no comma, so loading the whole of img is the
                // same as loading its single entry.
                Glide.with(this).load(img).into(image1);
                //图片点击查看放大
                image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", img);
                        bundle.putString("position", "1");
                        startActivity(PhotoActivity.class, bundle);
                    }
                });
                break;
            // No images: all three image rows are hidden.
            case 0:
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                break;
            case 2:
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                Glide.with(this).load(list.get(0)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image21);
                //图片点击查看放大
                image21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Every image tap sends the whole comma-joined string plus a 1-based
                        // position, so PhotoActivity receives all images and the index to show.
                        bundle.putString("url", img);
                        bundle.putString("position", "1");
                        startActivity(PhotoActivity.class, bundle);
                    }
                });
                Glide.with(this).load(list.get(1)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image22);
                //图片点击查看放大
                image22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", img);
                        bundle.putString("position", "2");
                        startActivity(PhotoActivity.class, bundle);
                    }
                });
                break;
            case 3:
                relativeLayout3.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                Glide.with(this).load(list.get(0)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image31);
                Glide.with(this).load(list.get(1)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image32);
                Glide.with(this).load(list.get(2)).apply(new RequestOptions().error(R.drawable.error).placeholder(R.drawable.error)).into(image33);
                //图片点击查看放大
                image31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", img);
                        bundle.putString("position", "1");
                        startActivity(PhotoActivity.class, bundle);
                    }
                });
                //图片点击查看放大
                image32.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", img);
                        bundle.putString("position", "2");
                        startActivity(PhotoActivity.class, bundle);
                    }
                });
                //图片点击查看放大
                image33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", img);
                        bundle.putString("position", "3");
                        startActivity(PhotoActivity.class, bundle);
                    }
                });
                break;
        }
        // The list is made unfocusable so it does not take focus when it is laid out.
        recylerview.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(linearLayoutManager);
        adapter = new StrategyDetailAdapter(R.layout.item_strategy_details,  replyList);
        // Inflated with no parent and shown by the adapter whenever replyList is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata, null);
        adapter.setEmptyView(view);
        recylerview.setAdapter(adapter);
        // Opens the single-reply screen. It passes the reply's fields, the current topic id as
        // "id" and type "2", and turns the numeric id and like flag into strings by appending "".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("replyId", replyList.get(position).getId() + "");
                bundle.putString("type", "2");
                // A blank user name is replaced by the anonymous-user label before it is passed
                // on.
                if (EmptyUtils.isNotEmpty(replyList.get(position).getUserName())) {
                    bundle.putString("name", replyList.get(position).getUserName());
                } else {
                    bundle.putString("name", "匿名用户");
                }
                bundle.putString("school", replyList.get(position).getUserSchool());
                bundle.putString("time", CommonUtil.getDate2String(replyList.get(position).getReplyTime(), "MM/dd HH:mm"));
                bundle.putString("content", replyList.get(position).getReplyContent());
                bundle.putString("img", replyList.get(position).getUserUrl());
                bundle.putString("id", getIntent().getStringExtra("topicId"));
                bundle.putString("isThumbs", replyList.get(position).getIsThumbs() + "");
                startActivity(CommentActivity.class, bundle);
            }
        });
        // The box cannot take focus or show a cursor, so it never opens the keyboard here. It acts
        // only as a button that opens WriteOpinionActivity for this topic with replyType "2".
        edt.setCursorVisible(false);
        edt.setFocusable(false);
        edt.setFocusableInTouchMode(false);
        edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", getIntent().getStringExtra("topicId"));
                bundle.putString("replyType", "2");
                startActivity(WriteOpinionActivity.class, bundle);
            }
        });
        // Checked sends "0" (like) and unchecked sends "1" (unlike). Only user changes reach this,
        // because the starting state was set before the listener was attached.
        like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    like("0");
                } else {
                    like("1");
                }
            }
        });
        // Pull-to-refresh reloads with the sort shown on the time label: the newest-time label
        // maps to "0" and anything else to "1".
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (time.getText().toString().equals("时间最新")) {
                    initMessage("0", getIntent().getStringExtra("topicId"));
                } else {
                    initMessage("1", getIntent().getStringExtra("topicId"));
                }

            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the write or
        // reply screens.
        if (time.getText().toString().equals("时间最新")) {
            initMessage("0", getIntent().getStringExtra("topicId"));
        } else {
            initMessage("1", getIntent().getStringExtra("topicId"));
        }

    }

    /**
     * Posts the sort order and topic id with the access token header. On success it swaps the
     * reply list contents and updates the count. Both callbacks stop the refresh spinner, so a
     * failed request still ends the pull-to-refresh animation.
     */
    private void initMessage(String orderBy, String id) {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        map.put("orderBy", orderBy);
        map.put("topicId", id);
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/topicDetail.json", map, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("testuser", response);
                refresh.setRefreshing(false);
                if (EmptyUtils.isNotEmpty(response)) {
                    // bean is replaced even before the result code is checked, so the more popup
                    // afterwards reads this response's follow state.
                    bean = GsonUtils.GsonToBean(response, Replay.class);
                    // Only result code 1 touches the list. Any other code leaves the previous
                    // replies and count shown.
                    if (bean.getResultCode() == 1) {
                        replyList.clear();
                        // The count shows the server's total, not the size of the list received.
                        // For example, a total of 25 with 10 infos shows "(25)" above 10 rows.
                        count.setText("全部回复  (" + bean.getData().getReplyLists().getTotal() + ")");
                        replyList.addAll(bean.getData().getReplyLists().getInfos());
                        adapter.notifyDataSetChanged();

                    }
                }

            }
        });
    }

    /**
     * Sends the like state for this topic: type "0" to like, "1" to unlike, with thumbsId set to
     * the topic id and a fixed type "2".
     */
    private void like(String type) {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        map.put("isThumbs", type);
        map.put("thumbsId", getIntent().getStringExtra("topicId"));
        map.put("type", "2");
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/updateThumbsUp.json", map, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Only failure gives feedback; the checkbox keeps the user's new state either way.
                ToastUtil.show("点赞失败", 2000);
            }

            // The response body is not read, so a server-side refusal leaves the checkbox as the
            // user set it.
            @Override
            public void onResponse(String response) {
            }
        });
    }

    /**
     * The follow label of the most recently built more popup; its click listeners refer to this
     * field to change the text.
     */
    TextView followText;

    /**
     * Builds the more popup content. Its text and click action come from
     * bean.getData().getState(), so the caller must have checked that bean and its data are set.
     */
    private View getPopupWindowContentView(int layoutId) {
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        followText = contentView.findViewById(R.id.tv2);
        // State "1" shows the follow action, which sends "0". Any other state shows the unfollow
        // action, which sends "1". The label text is flipped at once, without waiting for the
        // server.
        if (bean.getData().getState().equals("1")) {
            followText.setText("关注");
            // findViewById on a view whose own id matches returns that view, so this sets the
            // listener on followText itself.
            followText.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionTopic("0");
                    followText.setText("取消关注");
                }
            });
        } else {
            followText.setText("取消关注");
            followText.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionTopic("1");
                    followText.setText("关注");
                }
            });
        }
        // Dismisses the popup before opening OpinionActivity so it does not stay up over the next
        // screen.
        contentView.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePop.dismiss();
                startActivity(new Intent(DiscussDetailActivity.this, OpinionActivity.class));
            }
        });
        return contentView;
    }

    /**
     * Builds the sort popup. It highlights the current choice, read from the time label, in
     * R.color.text and shows the other in black.
     */
    private View getTimePopupWindowContentView(int layoutId) {
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        if (time.getText().toString().equals("时间最新")) {
            tv1.setTextColor(getResources().getColor(R.color.text));
            tv2.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv1.setTextColor(getResources().getColor(R.color.black));
            tv2.setTextColor(getResources().getColor(R.color.text));
        }
        // Picking an option recolors both items and rewrites the time label, which later refreshes
        // and resumes read. It then reloads with the matching orderBy and closes the popup.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(getResources().getColor(R.color.text));
                tv2.setTextColor(getResources().getColor(R.color.black));
                time.setText("时间最新");
                initMessage("0", getIntent().getStringExtra("topicId"));
                morePop.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setTextColor(getResources().getColor(R.color.text));
                tv1.setTextColor(getResources().getColor(R.color.black));
                time.setText("回复最多");
                initMessage("1", getIntent().getStringExtra("topicId"));
                morePop.dismiss();
            }
        });
        return contentView;
    }


    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.7 dims everything behind a popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses a still-open popup when the activity stops; its dismiss listener then sets the
        // alpha back to 1.
        if (morePop != null && morePop.isShowing()) {
            morePop.dismiss();
        }
    }


    /**
     * 隐藏虚拟键盘
     *
     * @param v
     */
    public static void TimerHideKeyboard(final View v) {
        // Each call starts a new java.util.Timer, and the task runs 10 ms later on that timer's
        // background thread, not on the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                //폰의 시스템 서비스 중 하나인 입력기관리자 서비스 받아오기
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when isActive(v) reports false for this view.
                if (!imm.isActive(v))//현재 입력기가 열린 상태가 아니라면
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 10);//10은 10ms를 의미한다. 즉 10ms 후에 위의 run()함수가 실행된다
    }


    /**
     * 显示虚拟键盘
     *
     * @param v
     */
    public static void TimerShowKeyboard(final View v) {
        // Same 10 ms Timer scheme as TimerHideKeyboard, but it calls toggleSoftInput. That flips
        // the keyboard's current visibility when isActive(v) is false, rather than forcing it to
        // show.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                //폰의 시스템 서비스 중 하나인 입력기관리자 서비스 받아오기
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //현재 입력기가 활성화된 상태가 아니면
                if (!imm.isActive(v))
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 10); // 10ms 후에
    }


    /**
     * 添加或移除关注
     */
    public void collectionTopic(String state) {
        // Sends the follow state for this topic: "0" to follow, "1" to unfollow.
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<>();
        map.put("state", state);
        map.put("topicId", getIntent().getStringExtra("topicId"));
        // The failure callback is empty, so a failed request leaves the label as already flipped
        // in the popup.
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/collectionTopic.json", map, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Log.i("testuser", response);
                // After any response it reloads with the current sort, which also replaces bean,
                // so the next more popup reflects the server's new follow state.
                if (time.getText().toString().equals("时间最新")) {
                    initMessage("0", getIntent().getStringExtra("topicId"));
                } else {
                    initMessage("1", getIntent().getStringExtra("topicId"));
                }
            }
        });
    }
}
