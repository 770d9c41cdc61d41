/*
 * Lists the signed-in user's lectures in a pull-to-refresh RecyclerView and routes a tap to the
 * matching detail screen. init builds the adapter with today's date and an empty view, sets the
 * item click routing and calls getMessage. getMessage posts the stored access token and, on
 * resultCode 1, replaces the shared list in place and notifies the adapter; a pull gesture calls
 * it again. When the Intent extra "key" is "mine", a tap opens company-level screens based on how
 * many companies the lecture has; otherwise it opens LectureMessageActivity with the lecture id.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.LectureAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.MineLecture;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LectureActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycler_lecture_list)
    RecyclerView recyclerView;
    private LectureAdapter adapter;

    /**
     * This same list object is handed to the adapter's constructor, and getMessage clears and
     * refills it.
     */
    List<MineLecture.DataBean.InfosBean> list = new ArrayList<>();
    /**
     * Five parallel lists rebuilt on each multi-company tap. Index i in each refers to the same
     * company, so they are filled in one loop and stay the same length.
     */
    ArrayList<String> comId = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    ArrayList<String> lecId = new ArrayList<>();
    ArrayList<String> img = new ArrayList<>();
    ArrayList<String> data = new ArrayList<>();

    @OnClick(R.id.title_left)
    public void login() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture);
        ButterKnife.bind(this);
        titleText.setText("宣讲会");

        // Vertical list; both getMessage callbacks stop the refresh spinner.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessage();
            }
        });
    }

    @Override
    protected void init() {
        // Today's date as a four-digit year, month and day joined by dots. It is computed once
        // here and handed to the adapter; refreshing does not update it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String ds = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        adapter = new LectureAdapter(R.layout.item_lecture, list,ds);
        // The adapter shows this view when list has no items.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_nodata5, null);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With "mine", routing depends on company count. More than one company goes to
                // MineLectureMessageActivity, exactly one goes to CompanyMessageActivity, and a
                // lecture with no companies does nothing on tap.
                if (LectureActivity.this.getIntent().getStringExtra("key").equals("mine")) {//看我的宣讲会
                    if (EmptyUtils.isNotEmpty(list.get(position).getCompanyInfos())) {
                        if (EmptyUtils.isNotEmpty(list.get(position).getCompanyInfos()) && list.get(position).getCompanyInfos().size() > 1) {
                            // Cleared first so a second tap does not append to the previous
                            // lecture's companies.
                            comId.clear();
                            lecId.clear();
                            img.clear();
                            name.clear();
                            data.clear();
                            for (int i = 0; i < list.get(position).getCompanyInfos().size(); i++) {
                                // Appending "" turns each value into a String; a null value
                                // becomes the text "null".
                                comId.add(list.get(position).getCompanyInfos().get(i).getCompanyId()+"");
                                lecId.add(list.get(position).getCompanyInfos().get(i).getLectureCompanyId()+"");
                                img.add(list.get(position).getCompanyInfos().get(i).getCompanyUrl()+"");
                                name.add(list.get(position).getCompanyInfos().get(i).getCompanyName()+"");
                                // For a company with nature A, scale B and industry C this gives
                                // "A|B|C", which CompanyMessageActivity shows unchanged as its
                                // summary line.
                                data.add(list.get(position).getCompanyInfos().get(i).getCompanyNature() + "|" +
                                        list.get(position).getCompanyInfos().get(i).getCompanyScale() + "|" +
                                        list.get(position).getCompanyInfos().get(i).getCompanyIndustry());
                            }
                            Intent intent = new Intent(LectureActivity.this, MineLectureMessageActivity.class);
                            intent.putStringArrayListExtra("comId", comId);
                            intent.putStringArrayListExtra("lecId", lecId);
                            intent.putStringArrayListExtra("img", img);
                            intent.putStringArrayListExtra("name", name);
                            intent.putStringArrayListExtra("data", data);
                            startActivity(intent);
                        } else if (EmptyUtils.isNotEmpty(list.get(position).getCompanyInfos()) && list.get(position).getCompanyInfos().size() == 1) {
                            Intent intent = new Intent(LectureActivity.this, CompanyMessageActivity.class);
                            // Uses the extra keys CompanyMessageActivity.onCreate reads. img is
                            // passed as is, so a null address stays null instead of becoming
                            // "null".
                            intent.putExtra("lecId", list.get(position).getCompanyInfos().get(0).getQcLectureCompanyId()+"");
                            intent.putExtra("img", list.get(position).getCompanyInfos().get(0).getCompanyUrl());
                            intent.putExtra("data", list.get(position).getCompanyInfos().get(0).getCompanyNature() + "|" +
                                    list.get(position).getCompanyInfos().get(0).getCompanyScale() + "|" +
                                    list.get(position).getCompanyInfos().get(0).getCompanyIndustry());
                            intent.putExtra("comId",list.get(position).getCompanyInfos().get(0).getCompanyId()+"");
                            startActivity(intent);
                        }
                    }
                } else {
                    // Any other key value sends only the lecture id, as a String, under
                    // "lectureId".
                    startActivity(new Intent(LectureActivity.this, LectureMessageActivity.class).putExtra("lectureId", list.get(position).getId() + ""));
                }
            }
        });

        getMessage();
    }

    public void getMessage() {
        Map<String, String> headMap = new HashMap<>();
        // The parameter map is empty, so the only input sent is the accessToken header.
        headMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        String url = "https://api.lecture-portal.example/ssm-web/lecturePhone/myLectureList.json";
        OkhttpUtils.okHttpPost(url, params, headMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("lecture_debug", response);
                // The spinner is stopped before parsing, so it clears even when the reply is not a
                // success.
                refresh.setRefreshing(false);
                MineLecture mineLecture = GsonUtils.GsonToBean(response, MineLecture.class);
                // Only resultCode 1 replaces the list; any other code keeps what is already shown.
                if (mineLecture.getResultCode() == 1) {
                    list.clear();
                    list.addAll(mineLecture.getData().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
