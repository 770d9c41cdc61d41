/*
 * Shows the user's reply list from the server and sends each tapped item to either the topic
 * detail screen or a comment screen. initMessage runs on resume and on pull-to-refresh and refills
 * list in place when resultCode is 1. A tap first posts the reply's id to updateReplyState without
 * waiting, then branches on replyType: 2 opens DiscussDetailActivity, and any other value opens
 * CommentActivity with type "2" for replyType 3 and "0" otherwise.
 */
package com.example.yckj_android.mine.resume.hottalk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.ThirdAdapter;
import com.example.yckj_android.base.BaseFragment;
import com.example.yckj_android.bean.MineReplay;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.discuss.CommentActivity;
import com.example.yckj_android.mine.resume.discuss.DiscussDetailActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/*
回复
 */
public class ThirdFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ThirdAdapter adapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Given to the adapter once and only cleared and refilled, so adapter positions index straight
     * into it.
     */
    List<MineReplay.DataBean.InfosBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_third;
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager1);
        adapter = new ThirdAdapter(R.layout.item_third, list);
        //空布局
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata11, null);
        adapter.setEmptyView(v);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The reply's own id goes to updata; the CommentActivity branch passes parentId
                // instead.
                String replyId = "";
                replyId += list.get(position).getId();
                // Runs in the background; the next screen opens whatever the outcome.
                updata(replyId);
                // Only replyType 2 opens the topic detail; every other value takes the else
                // branch.
                if (list.get(position).getReplyType() == 2) {
                    Intent intent = new Intent(getActivity(), DiscussDetailActivity.class);
                    intent.putExtra("topicId", "" + list.get(position).getTopicId());
                    intent.putExtra("name", list.get(position).getTname());
                    intent.putExtra("school", list.get(position).getTschool());
                    intent.putExtra("time", CommonUtil.getDate2String(list.get(position).getReleaseDate(), "MM/dd HH:mm"));
                    intent.putExtra("data", list.get(position).getTopicContent());
                    intent.putExtra("userImg", list.get(position).getTurl());
                    intent.putExtra("img", list.get(position).getTopicContentImages());
                    // Records the like flag in Constants.mapTopic under the topic id before
                    // opening, so topicId 7 with isThumbs 1 stores "7" → "1", overwriting any
                    // earlier entry.
                    Constants.mapTopic.put("" + list.get(position).getTopicId(), "" + list.get(position).getIsThumbs());
                    intent.putExtra("isThumbs", "" + list.get(position).getIsThumbs());
                    intent.putExtra("state", "" + list.get(position).getReplyState());

                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("replyId", "" + list.get(position).getParentId());
                    // replyType 3 gives "2"; any other value that is not 2, such as 1, gives "0".
                    bundle.putString("type", list.get(position).getReplyType() == 3 ? "2" : "0");
                    bundle.putString("id", "" + list.get(position).getTopicId());
                    bundle.putString("name", list.get(position).getLocalUserName());
                    // This branch formats replyTime, whereas the branch above formats releaseDate.
                    bundle.putString("time", CommonUtil.getDate2String(list.get(position).getReplyTime(), "MM/dd HH:mm"));
                    bundle.putString("content", list.get(position).getTopicContent());
                    bundle.putString("img", list.get(position).getLocalUserUrl());
                    bundle.putString("isThumbs", "" + list.get(position).getIsThumbs());
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });
    }

    /**
     * Posts an empty body with the saved "token" preference as the accessToken header; the spinner
     * stops in both callbacks.
     */
    private void initMessage() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/getMyReplyList.json", new HashMap<String, String>(), headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("hottalk", response);
                refresh.setRefreshing(false);
                MineReplay replay = GsonUtils.GsonToBean(response, MineReplay.class);
                // Only resultCode 1 replaces the list; other codes leave the old rows showing.
                if (replay.getResultCode() == 1) {
                    list.clear();
                    list.addAll(replay.getData().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Both callbacks only log or do nothing and the list is not reloaded, so a state change shows
     * up on the next initMessage.
     */
    private void updata(String replyId) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("replyId", replyId);
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/updateReplyState.json", params, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("hottalk", response);
            }
        });
    }

    /**
     * Reloads on every resume, including the return from DiscussDetailActivity or CommentActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        initMessage();
    }
}
