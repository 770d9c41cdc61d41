/*
 * Shows the companies of one of my lectures without any request. init() turns the parallel lists
 * in the intent into rows, and getCompanyList is overridden to do nothing. A tap passes the
 * entries at the tapped index straight to the parent's openSession.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.MyCompanyListAdapter;
import com.example.yckj_android.bean.LectureMessage;

import java.util.ArrayList;

/**
 * The companies of one of my lectures, from the lists that LectureActivity passes
 * (comId, lecId, img, name, data); one tapped opens its session.
 */
public class MineLectureMessageActivity extends LectureMessageActivity {

    @Override
    protected void init() {
        Intent intent = getIntent();
        final ArrayList<String> comId = intent.getStringArrayListExtra("comId");
        final ArrayList<String> lecId = intent.getStringArrayListExtra("lecId");
        final ArrayList<String> img = intent.getStringArrayListExtra("img");
        final ArrayList<String> data = intent.getStringArrayListExtra("data");
        ArrayList<String> name = intent.getStringArrayListExtra("name");
        // name sets the number of rows, so it must be present, and every other list must be at
        // least as long as it.
        for (int i = 0; i < name.size(); i++) {
            LectureMessage.DataBean.InfosBean company = new LectureMessage.DataBean.InfosBean();
            company.setCompanyName(name.get(i));
            // The whole data entry is stored in companyNature; the other company fields stay
            // unset.
            company.setCompanyNature(data.get(i));
            company.setCompanyUrl(img.get(i));
            list.add(company);
        }
        // The list is already filled, so the rows show as soon as onCreate attaches this adapter.
        adapter = new MyCompanyListAdapter(R.layout.item_lecture_company, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows and lists share indices, so position picks the matching entries.
                openSession(lecId.get(position), img.get(position), data.get(position), comId.get(position));
            }
        });
    }

    /**
     * Left empty so that the rows come only from the intent.
     */
    @Override
    protected void getCompanyList() {
    }
}
