/*
 * Builds the personal menu in code. onCreateView inflates an empty vertical container and calls
 * entry once per row, in screen order. Each row holds an Intent that is built up front and started
 * on every tap. Two of the rows add a "key" extra for the screen they open.
 */
package com.example.yckj_android.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yckj_android.R;
import com.example.yckj_android.mine.resume.MineResumeActivity;
import com.example.yckj_android.mine.resume.OpinionActivity;
import com.example.yckj_android.mine.resume.company.CompanyListActivity;
import com.example.yckj_android.mine.resume.hottalk.HotTalkActivity;
import com.example.yckj_android.mine.resume.invite.InviteListActivity;
import com.example.yckj_android.mine.resume.lecture.LectureActivity;
import com.example.yckj_android.mine.resume.message.MyMessageListActivity;
import com.example.yckj_android.mine.resume.position.PositionListActivity;
import com.example.yckj_android.mine.resume.record.RecordListActivity;
import com.example.yckj_android.mine.resume.set.BindActivity;

/**
 * 我的: one entry for each of the user's own screens.
 */
public class MineFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root of frag_mine must be a LinearLayout: the rows are added straight to it, and the
        // cast fails otherwise.
        LinearLayout mine = (LinearLayout) inflater.inflate(R.layout.frag_mine, container, false);
        entry(mine, "我的简历", new Intent(getActivity(), MineResumeActivity.class));
        entry(mine, "面试邀请", new Intent(getActivity(), InviteListActivity.class));
        entry(mine, "投递记录", new Intent(getActivity(), RecordListActivity.class));
        entry(mine, "收藏的职位", new Intent(getActivity(), PositionListActivity.class));
        entry(mine, "关注的公司", new Intent(getActivity(), CompanyListActivity.class));
        // LectureActivity gets key "mine" and OpinionActivity gets key "feedback"; the other
        // screens get no extras.
        entry(mine, "宣讲会", new Intent(getActivity(), LectureActivity.class).putExtra("key", "mine"));
        entry(mine, "热议管理", new Intent(getActivity(), HotTalkActivity.class));
        entry(mine, "我的消息", new Intent(getActivity(), MyMessageListActivity.class));
        entry(mine, "设置", new Intent(getActivity(), BindActivity.class));
        entry(mine, "意见反馈", new Intent(getActivity(), OpinionActivity.class).putExtra("key", "feedback"));
        return mine;
    }

    /**
     * Adds one clickable text row to the container. The same Intent object is started on every tap
     * of that row.
     */
    private void entry(LinearLayout mine, String title, final Intent intent) {
        TextView entry = new TextView(getActivity());
        entry.setText(title);
        entry.setTextColor(getResources().getColor(R.color.black));
        entry.setBackgroundColor(getResources().getColor(R.color.white));
        entry.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp is turned into pixels and used both as the side padding and, times three, as the
        // row height. At density 2.0 that gives 32 px of padding and a 96 px row.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        entry.setPadding(padding, 0, padding, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 3);
        // A one-pixel gap above each row lets the container's background show between rows.
        params.topMargin = 1;
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        mine.addView(entry, params);
    }
}
