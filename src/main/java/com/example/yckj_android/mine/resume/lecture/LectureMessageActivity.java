/*
 * Lists the companies of the lecture in the intent extra lectureId, fetched once in onCreate from
 * getLectureCompanyList with the saved token as the accessToken header. init() builds the adapter
 * over the shared list before onCreate attaches it. A tap hands the tapped company's ids, logo and
 * a joined description to openSession, which starts CompanyMessageActivity. The list, adapter,
 * openSession and getCompanyList are protected so that a subclass can fill the list and adapter
 * itself and skip the request, while reusing the screen and the tap target.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.CompanyListAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.LectureMessage;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 宣讲企业: the companies of the lecture in the extra "lectureId"; one tapped opens its session.
 */
public class LectureMessageActivity extends BaseActivity {
    /**
     * Filled in place, because the adapter holds this same list.
     */
    protected final List<LectureMessage.DataBean.InfosBean> list = new ArrayList<>();
    protected BaseQuickAdapter<LectureMessage.DataBean.InfosBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_message);
        ((TextView) findViewById(R.id.title_text)).setText("宣讲企业");
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // adapter is set in init(), which must run before this line.
        recyclerView.setAdapter(adapter);
        // Runs once; this screen has no refresh.
        getCompanyList();
    }

    /**
     * All four values travel as strings under the extras lecId, img, data and comId.
     */
    protected void openSession(String lecId, String img, String data, String comId) {
        Intent intent = new Intent(this, CompanyMessageActivity.class);
        intent.putExtra("lecId", lecId);
        intent.putExtra("img", img);
        intent.putExtra("data", data);
        intent.putExtra("comId", comId);
        startActivity(intent);
    }

    @Override
    protected void init() {
        adapter = new CompanyListAdapter(R.layout.item_lecture_company, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LectureMessage.DataBean.InfosBean company = list.get(position);
                // lecId carries the lecture-company id, not the lecture id. data joins nature,
                // scale and industry with '|', as in A|B|C; a null field appears as the text null.
                openSession(company.getLectureCompanyId() + "", company.getCompanyUrl(),
                        company.getCompanyNature() + "|" + company.getCompanyScale() + "|" + company.getCompanyIndustry(),
                        company.getCompanyId() + "");
            }
        });
    }

    protected void getCompanyList() {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("lectureId", getIntent().getStringExtra("lectureId"));
        OkhttpUtils.okHttpPost(Constants.getLectureCompanyList, params, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LectureMessage message = GsonUtils.GsonToBean(response, LectureMessage.class);
                // A failed call or a result code other than 1 leaves the list as it was.
                if (message != null && message.getResultCode() == 1) {
                    list.clear();
                    list.addAll(message.getData().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
