/*
 * Shows the lecture list in one RecyclerView that switches between two adapters: the full listing
 * when the search box is empty, and the search results otherwise. Creating the view, every edit of
 * the box and every pull to refresh send the same POST through getLectureList with the current box
 * text. The answer refills whichever list matches that text and puts the matching adapter in
 * place. Answers that no longer match the box are dropped, so a late reply cannot overwrite a
 * newer one. A tap on either list opens LectureMessageActivity with the tapped lecture's id.
 */
package com.example.yckj_android.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.LectureListAdapter;
import com.example.yckj_android.adapter.LectureListSearchAdapter;
import com.example.yckj_android.bean.Lecture;
import com.example.yckj_android.entity.Constants;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.lecture.LectureMessageActivity;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 宣讲会: all campus lectures; what is typed in the search box finds lectures by name.
 * A lecture tapped opens its companies.
 */
public class LectureFragment extends Fragment {
    /**
     * Full listing, filled only by answers for an empty search text; it backs adapter.
     */
    private final List<Lecture.DataBean.InfosBean> list = new ArrayList<>();
    /**
     * Results for a non-empty search text; it backs searchAdapter. It is kept apart from list so
     * each adapter indexes only its own entries.
     */
    private final List<Lecture.DataBean.InfosBean> found = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refresh;
    private EditText etSearch;
    private LectureListAdapter adapter;
    private LectureListSearchAdapter searchAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_lecture, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        refresh = view.findViewById(R.id.refresh);
        etSearch = view.findViewById(R.id.et_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LectureListAdapter(R.layout.item_lecture, list);
        adapter.setEmptyView(inflater.inflate(R.layout.layout_nodata5, null));
        // Each listener is bound to the list its own adapter shows, so the tapped position indexes
        // the entries actually on screen.
        adapter.setOnItemClickListener(onClick(list));
        searchAdapter = new LectureListSearchAdapter(R.layout.item_lecture, found);
        searchAdapter.setEmptyView(inflater.inflate(R.layout.layout_nodata5, null));
        searchAdapter.setOnItemClickListener(onClick(found));
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads for whatever is in the box, so refreshing during a search
                // refreshes the results, not the full listing.
                getLectureList(etSearch.getText().toString());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request; getLectureList drops the answers for texts the box
                // no longer holds.
                getLectureList(s.toString());
            }
        });
        // The first load uses an empty text, which fills list and keeps adapter in place.
        getLectureList("");
        return view;
    }

    private BaseQuickAdapter.OnItemClickListener onClick(final List<Lecture.DataBean.InfosBean> lectures) {
        return new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LectureMessageActivity.class);
                // The id is turned into a string extra by appending it to an empty string.
                intent.putExtra("lectureId", lectures.get(position).getId() + "");
                startActivity(intent);
            }
        };
    }

    /**
     * Only the first page is requested, with at most 100 lectures; nothing here loads further
     * pages.
     */
    private void getLectureList(final String text) {
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        OkhttpUtils.okHttpPost(Constants.getLectureList, params, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On failure only the spinner stops, and the entries already shown stay.
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                // The spinner is stopped before any check, so it also stops when the answer is
                // dropped.
                refresh.setRefreshing(false);
                Lecture lecture = GsonUtils.GsonToBean(response, Lecture.class);
                // An answer is dropped if it does not parse, if its resultCode is not 1, or if the
                // box changed after it was sent. Typing "ab" sends requests for "a" and "ab"; if
                // the "a" answer arrives last, "a" differs from "ab" and that answer is ignored.
                if (lecture == null || lecture.getResultCode() != 1 || !text.equals(etSearch.getText().toString())) {
                    return;
                }
                // An empty text refills list and shows adapter; any other text refills found and
                // shows searchAdapter. Setting the adapter again makes the RecyclerView rebind
                // from the new contents, so no notify call is made.
                List<Lecture.DataBean.InfosBean> shown = text.isEmpty() ? list : found;
                shown.clear();
                shown.addAll(lecture.getData().getInfos());
                recyclerView.setAdapter(text.isEmpty() ? adapter : searchAdapter);
            }
        });
    }
}
