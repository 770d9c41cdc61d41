/*
 * Shows one reply taken from the extras and loads the answers under it, through commentDetail
 * keyed by replyId, every time the screen resumes. The like box sends updateThumbsUp and records
 * the new state in Constants.mapPL. The answer box opens WriteOpinionActivity for an answer to
 * this reply. replyId and type come from init and feed the reload, the like request and the answer
 * screen; type "2" always maps to "3" and anything else to "1".
 */
package com.example.yckj_android.mine.resume.discuss;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.CommentDetailAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Comment;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 评论详情: a reply (extras replyId, type "2" under a topic or another under a strategy, name,
 * school, time, content, img, id of its topic, isThumbs) with the answers to it; like it, answer it.
 */
public class CommentActivity extends BaseActivity {
    /**
     * Answers under the reply. The adapter holds this same list, so it is refilled in place and
     * never replaced.
     */
    private final List<Comment.DataBean.ReplyListsBean.InfosBean> list = new ArrayList<>();
    private CommentDetailAdapter adapter;
    /**
     * Both are set in init from the intent extras.
     */
    private String replyId, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.title_text)).setText("评论详情");
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.name)).setText(extras.getString("name"));
        ((TextView) findViewById(R.id.school)).setText(extras.getString("school"));
        ((TextView) findViewById(R.id.time)).setText(extras.getString("time"));
        ((TextView) findViewById(R.id.content)).setText(extras.getString("content"));
        // Loads the image given in the extra img, and shows the error drawable if loading fails.
        Glide.with(this).load(extras.getString("img")).apply(new RequestOptions().error(R.drawable.error)).into((ImageView) findViewById(R.id.imageView));
        CheckBox like = findViewById(R.id.like);
        // The box is checked when isThumbs is "0". The state is set before the listener is added,
        // so opening the screen sends no like request.
        like.setChecked("0".equals(extras.getString("isThumbs")));
        like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state goes into the shared map under replyId before the request is sent,
                // in the same form: "0" for checked, "1" for unchecked.
                Constants.mapPL.put(replyId, isChecked ? "0" : "1");
                like(isChecked ? "0" : "1");
            }
        });
        // Final so the click listener can capture it; it is passed on as topicId.
        final String topicId = extras.getString("id");
        findViewById(R.id.edt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicId);
                bundle.putString("parentId", replyId);
                // Same type mapping as the like request: "2" gives "3", anything else gives "1".
                bundle.putString("replyType", "2".equals(type) ? "3" : "1");
                startActivity(WriteOpinionActivity.class, bundle);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is the one built in init over list.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void init() {
        replyId = getIntent().getStringExtra("replyId");
        type = getIntent().getStringExtra("type");
        // The adapter gets type and this activity along with the list.
        adapter = new CommentDetailAdapter(R.layout.item_comment_detail, list, type, this);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up an answer just written in WriteOpinionActivity once
        // the user comes back.
        super.onResume();
        Map<String, String> params = new HashMap<>();
        params.put("replyId", replyId);
        OkhttpUtils.okHttpPost(Constants.commentDetail, params, header(), new CallBackUtil.CallBackString() {
            // A failed reload keeps the answers already shown.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Comment bean = GsonUtils.GsonToBean(response, Comment.class);
                if (bean != null && bean.getResultCode() == 1) {
                    // Only an answer that parses with resultCode 1 replaces the list. The list is
                    // cleared first so entries are not doubled.
                    list.clear();
                    list.addAll(bean.getData().getReplyLists().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds a fresh header map with the stored token for each request.
     */
    private Map<String, String> header() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        return header;
    }

    /**
     * isThumbs is "0" to like and "1" to unlike. Success is silent; on failure the box keeps its
     * new state and only a toast shows.
     */
    private void like(String isThumbs) {
        Map<String, String> params = new HashMap<>();
        params.put("isThumbs", isThumbs);
        params.put("thumbsId", replyId);
        params.put("type", "2".equals(type) ? "3" : "1");
        OkhttpUtils.okHttpPost(Constants.updateThumbsUp, params, header(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.show("点赞失败", 2000);
            }

            @Override
            public void onResponse(String response) {
            }
        });
    }
}
