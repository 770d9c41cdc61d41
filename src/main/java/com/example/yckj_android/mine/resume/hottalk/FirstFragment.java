/*
 * Lists topics fetched from the server in a pull-to-refresh RecyclerView and lets each be opened
 * or removed. initData sets up the adapter over the shared list field, an empty-state view, row
 * taps that start DiscussDetailActivity, and the refresh gesture. onResume reloads, so the list is
 * fetched whenever the fragment comes back into view. A per-item click from FirstAdapter shows a
 * popup with a delete button and dims the window while it is open. delete posts a change for that
 * topic and reloads the list on success.
 */
package com.example.yckj_android.mine.resume.hottalk;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.FirstAdapter;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.base.BaseFragment;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.MyHot;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.discuss.DiscussDetailActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.PopupWindowUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FirstFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    FirstAdapter adapter;
    /**
     * Shared with the adapter by reference. initMessage clears and refills it in place, so it must
     * not be reassigned or the adapter would stop seeing changes.
     */
    List<MyHot.DataBean.InfosBean> list = new ArrayList<>();
    /**
     * Holds the popup currently shown; delete dismisses it, so delete only runs from the popup's
     * button after onItemClick has created it.
     */
    private PopupWindow morePop;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_first;
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new FirstAdapter(R.layout.item_first, list);
        adapter.setOnItemClick(new FirstAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Dims the host window to 0.7 opacity while the popup is open; the dismiss
                // listener restores 1.
                backgroundAlpha(0.7f);
                View contentView = getPopupWindowContentView(R.layout.view_popwindow_style3, position);
                //创建并显示popWindow
                morePop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Setting a background lets a touch outside the focusable popup close it, which in
                // turn fires the dismiss listener.
                morePop.setBackgroundDrawable(new ColorDrawable());
                int[] mStatus = PopupWindowUtils.calculatePopWindowPos(view, contentView);
                // The computed x is shifted 20 pixels left, so a computed position of (300, 500)
                // shows the popup at (280, 500).
                mStatus[0] -= 20;
                morePop.showAtLocation(view, Gravity.START | Gravity.TOP, mStatus[0], mStatus[1]);

                morePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
            }
        });
        // The adapter shows this in place of rows while the list is empty, including before the
        // first response arrives.
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.layout_nodata11, null);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);

        // Row taps pass the topic's fields to the detail screen as strings. The + ""
        // concatenations turn a null value into the text "null" rather than failing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //点击进入帖子回复详情页
                Intent intent = new Intent(BaseApplication.getAppContext(), DiscussDetailActivity.class);
                intent.putExtra("topicId", list.get(i).getId() + "");
                intent.putExtra("name", list.get(i).getUserName() + "");
                intent.putExtra("school", list.get(i).getUserSchool() + "");
                // The release date is formatted as MM/dd HH:mm.
                intent.putExtra("time", CommonUtil.getDate2String(list.get(i).getReleaseDate(), "MM/dd HH:mm"));
                intent.putExtra("data", list.get(i).getTopicContent());
                intent.putExtra("userImg", list.get(i).getUserUrl() + "");
                // img and data are passed unconverted, so unlike the other extras they can arrive
                // as null.
                intent.putExtra("img", list.get(i).getImageUrl());
                intent.putExtra("isThumbs", list.get(i).getIsThumbs() + "");
                intent.putExtra("state", list.get(i).getState() + "");
                startActivity(intent);
            }
        });
        // A pull-to-refresh reuses the same load as onResume.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the list is refetched after returning from the detail
        // screen.
        initMessage();
    }

    private View getPopupWindowContentView(int layoutId, final int position) {
        // A fresh view is inflated for each popup. The button captures position, so the topic
        // acted on is whatever sits at that index in list when it is tapped.
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        TextView delete = contentView.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(list.get(position).getId() + "");
            }
        });

        return contentView;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's attributes, so getActivity must be non-null; this
        // only works while the fragment is attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    private void initMessage() {
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        // The request sends no form fields; only the token header identifies whose list to fetch.
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/heatTopic/getMyColTopicList.json",
                new HashMap(), headers, new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        // On failure the spinner stops and the current rows stay as they are.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("demo_user", response);
                        refresh.setRefreshing(false);
                        MyHot myHot = GsonUtils.GsonToBean(response, MyHot.class);
                        // Only a resultCode of 1 replaces the rows; any other code keeps the old
                        // list, although the spinner has already stopped.
                        if (myHot.getResultCode() == 1) {
                            list.clear();
                            list.addAll(myHot.getData().getInfos());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void delete(String topicId) {
        // The popup closes first, and a progress dialog stays up until either callback dismisses
        // it.
        morePop.dismiss();
        SYSDiaLogUtils.showProgressDialog(getActivity(), SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        // The topicId goes to the collection endpoint with state "1". The reload after success
        // drops the topic if the server no longer returns it.
        params.put("state", "1");
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/heatTopic/collectionTopic.json",
                params, headers, new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        SYSDiaLogUtils.dismissProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        SYSDiaLogUtils.dismissProgress();
                        JL jl = GsonUtils.GsonToBean(response, JL.class);
                        if (jl.getResultCode() == 1) {
                            // The server's errorMessage text is shown on success; the + "" keeps a
                            // null message from reaching the toast.
                            ToastUtil.show(jl.getErrorMessage() + "", 2000);
                            initMessage();
                        }
                    }
                });
    }
}
