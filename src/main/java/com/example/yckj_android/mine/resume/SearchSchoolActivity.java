/*
 * Lets the user search schools by name and hands the chosen name and id back to the calling
 * screen. Every edit of searchEt clears the held id and posts the current text to a school lookup.
 * The reply refills two parallel lists that back the adapter: names in list and ids in listId.
 * Tapping a row copies its name into searchEt and its id into id. The title-right button returns
 * both through setResult and closes the screen.
 */
package com.example.yckj_android.mine.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.SchoolListAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.School;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchSchoolActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_list)
    RecyclerView searchList;


    /**
     * Builds rows from list; it is created in init() and attached in onCreate, so init() must have
     * run before searchList.setAdapter(adapter).
     */
    SchoolListAdapter adapter;
    /**
     * Parallel to listId: the name at index i belongs to the id at index i, so both lists are
     * always cleared and filled together.
     */
    List<String> list = new ArrayList<>();
    List<String> listId = new ArrayList<>();
    /**
     * Stays null until a row is tapped and is reset to null on every text change, so a name that
     * is only typed is returned with a null schoolId.
     */
    private String id;

    @Override
    protected void init() {
        adapter = new SchoolListAdapter(R.layout.item_school, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setText fires the TextWatcher at once, which nulls id and starts a new lookup.
                // The row's id is therefore stored only after this line; swapping the two lines
                // would lose it.
                searchEt.setText(list.get(position));
                id = listId.get(position);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_school);
        ButterKnife.bind(this);

        titleText.setText("");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        searchList.setLayoutManager(manager);
        searchList.setAdapter(adapter);

        initView();

    }

    private void initMessage(String s) {
        Map<String, String> headerMap = new HashMap<>();
        // The saved login token travels as the accessToken header; if none is stored, whatever
        // getSP returns is sent as is.
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("universityName", s);


        // Fires on every text change, so typing "abc" sends three requests. Each reply overwrites
        // the list, and the reply handled last decides what is shown.
        OkhttpUtils.okHttpPost("https://jobs.example/ssm-web/sys/getLectureSchool.json", params, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {

                Log.i("tester",response);
                if (EmptyUtils.isNotEmpty(response)) {
                    // The reply is parsed twice: first as JL only to read resultCode, then as
                    // School for the rows. A code other than 1 empties the list.
                    if (GsonUtils.GsonToBean(response, JL.class).getResultCode() == 1) {
                        School school = GsonUtils.GsonToBean(response, School.class);
                        if (school.getResultCode() == 1) {
                            // An empty data array leaves the previous results on screen rather
                            // than clearing them.
                            if (school.getData().size() > 0) {
                                list.clear();
                                listId.clear();
                                for (int i = 0; i < school.getData().size(); i++) {
                                    list.add(school.getData().get(i).getUniversityName());
                                    // Ids are kept as strings, e.g. an id of 42 becomes "42",
                                    // which is what rightBut passes back as schoolId.
                                    listId.add(school.getData().get(i).getId() + "");
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }


                    } else {
                        list.clear();
                        listId.clear();
                        adapter.notifyDataSetChanged();
                    }
                }


            }
        });

    }

    private void initView() {

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the programmatic setText from a row tap, drops the chosen id
                // before the new lookup.
                id = null;
                initMessage(s.toString());
            }
        });
    }

    @OnClick(R.id.title_left)
    public void leftBut() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void rightBut() {
        Intent intent = new Intent();
        // The name returned is the trimmed search text, which may have been typed without picking
        // a row.
        intent.putExtra("school", searchEt.getText().toString().trim());
        // Null unless a row was tapped after the last edit.
        intent.putExtra("schoolId", id);
        setResult(RESULT_OK, intent);
        finish();
    }


}
