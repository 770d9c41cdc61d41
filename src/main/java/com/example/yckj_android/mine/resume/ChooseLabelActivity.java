/*
 * Lets the user pick an intended position from a three-level tree or by keyword search, and
 * returns the choice to the caller. The tree comes from one request into bean. Its top-level texts
 * fill list1; tapping one opens the right-hand drawer with its children in list2, and tapping a
 * child fills list3 with that child's own children. Typing in searchEt runs a like-search whose
 * hits replace list and show in recyclerView1, and a keyboard observer swaps that list with the
 * drawer. Either path ends by returning id, positionText, positionId and text with result -1 and
 * finishing.
 */
package com.example.yckj_android.mine.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.ChooseLabelAdapter;
import com.example.yckj_android.adapter.ChoosePositionAdapter;
import com.example.yckj_android.adapter.ChooseSkillAdapter;
import com.example.yckj_android.adapter.SearchLabelListAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.ChoosePosition;
import com.example.yckj_android.bean.SearchLabel;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.KeyboardStateObserver;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChooseLabelActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right)
    TextView titleRight;

    /**
     * Back arrow; finishes with no result, so the caller sees a cancel.
     */
    @OnClick(R.id.title_left)
    public void leftBut(){
        finish();
    }
    /**
     * Top-level texts, index-aligned with bean.getData(); filled only from bean.
     */
    List<String> list1 = new ArrayList<>();
    /**
     * list2/list2Id and list3/list3Id are parallel lists: the same index gives a node's text and
     * its id as a string, so each pair is always cleared and refilled together.
     */
    List<String> list2 = new ArrayList<>();
    List<String> list2Id = new ArrayList<>();
    List<String> list3 = new ArrayList<>();
    List<String> list3Id = new ArrayList<>();
    /**
     * Search hits, shared with adapterSearchLabel and replaced wholesale by each successful
     * search.
     */
    List<SearchLabel.DataBean> list = new ArrayList<>();
    List<String> listId = new ArrayList<>();
    List<Boolean> listCheck = new ArrayList<>();
    /**
     * Index into bean.getData() of the last tapped top-level item; the second and third levels are
     * read under it.
     */
    int choosePosition;
    /**
     * Index into list2 of the last tapped second-level item; used when a third-level item is
     * returned.
     */
    int choosePosition2;
    /**
     * Whole tree from getSysPosition; null until that response arrives.
     */
    ChoosePosition bean;//职位
    ChooseLabelAdapter adapter;
    ChoosePositionAdapter adapterPosition;
    ChooseSkillAdapter adapterSkill;
    SearchLabelListAdapter adapterSearchLabel;

    /**
     * Builds the four adapters over the shared lists, so a later list edit followed by
     * notifyDataSetChanged refreshes them. Their click handlers walk bean using the stored
     * indices.
     */
    @Override
    protected void init() {
        adapterSearchLabel = new SearchLabelListAdapter(R.layout.item_label_search,list);
        adapterSearchLabel.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a search hit, the hit's textf goes out as positionText and its parentId as
                // positionId, the same extras that the tree path fills from the selected
                // second-level item.
                Intent intent = new Intent();
                intent.putExtra("id",list.get(position).getId()+"");
                intent.putExtra("positionText",list.get(position).getTextf());
                intent.putExtra("positionId",list.get(position).getParentId()+"");
                intent.putExtra("text",list.get(position).getText()+"");
                setResult(-1,intent);
                finish();
            }
        });
        adapter = new ChooseLabelAdapter(R.layout.item_choose_label,list1);
        adapterPosition = new ChoosePositionAdapter(R.layout.item_choose_label1,list2);
        adapterSkill = new ChooseSkillAdapter(R.layout.item_choose_label2,list3);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // list1 is filled only from bean, so a tap here means bean is loaded. Example:
                // tapping index 2 copies the texts and ids of bean.getData().get(2).getList() into
                // list2 and list2Id. list3 is cleared too, so no third-level data from the old
                // branch remains.
                drawerLayout.openDrawer(Gravity.RIGHT);
                choosePosition = position;
                int length = bean.getData().get(position).getList().size();
                list2.clear();
                list2Id.clear();
                list3.clear();
                list3Id.clear();
                for (int i = 0 ;i<length;i++){
                    list2.add(bean.getData().get(position).getList().get(i).getText());
                    list2Id.add(bean.getData().get(position).getList().get(i).getId()+"");
                }
                adapterPosition.notifyDataSetChanged();
            }
        });
        adapterPosition.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tv = view.findViewById(R.id.tv);
                choosePosition2 = position;
                // Children are read under choosePosition, so this relies on the top-level tap
                // having set it for the list2 now on screen.
                int length = bean.getData().get(choosePosition).getList().get(position).getList().size();
                list3.clear();
                list3Id.clear();
                for (int i = 0 ;i<length;i++){
                    list3.add(bean.getData().get(choosePosition).getList().get(position).getList().get(i).getText());
                    list3Id.add(bean.getData().get(choosePosition).getList().get(position).getList().get(i).getId()+"");
                }
                adapterSkill.notifyDataSetChanged();
            }
        });
        adapterSkill.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the tapped leaf's id and text together with the second-level text and id
                // at choosePosition2.
                Intent intent = new Intent();
                intent.putExtra("id",list3Id.get(position));
                intent.putExtra("positionText",list2.get(choosePosition2));
                intent.putExtra("positionId",list2Id.get(choosePosition2));
                intent.putExtra("text",list3.get(position));
                setResult(-1,intent);
                finish();
            }
        });
    }
    /**
     * Binds the views first because initMessage and the recycler setup use them. The three tree
     * lists use the adapters built in init, while the search list's adapter is attached in
     * initMessage.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_lab);
        ButterKnife.bind(this);
        titleText.setText("选择意向职位");
        initMessage();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager1);
        recyclerView2.setAdapter(adapterPosition);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView3.setLayoutManager(layoutManager2);
        recyclerView3.setAdapter(adapterSkill);
        initEdit();
        // While the keyboard is up, the search results replace the drawer. When it closes, the
        // drawer comes back only if the search box is empty.
        KeyboardStateObserver.getKeyboardStateObserver(this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        recyclerView1.setVisibility(View.VISIBLE);
                        drawerLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onKeyboardHide() {
                        if (EmptyUtils.isNotEmpty(searchEt.getText().toString())){
                            recyclerView1.setVisibility(View.VISIBLE);
                            drawerLayout.setVisibility(View.GONE);
                        }else {
                            recyclerView1.setVisibility(View.GONE);
                            drawerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Each non-empty edit sends a new search request. Clearing the box hides the results and shows
     * the top-level list without any request.
     */
    public void initEdit(){
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isEmpty(s.toString())){
                    recyclerView1.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    initText(s.toString());
                }
            }
        });
    }
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.goneLayout)
    RelativeLayout goneLinearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.searchEt)
    EditText searchEt;
    /**
     * Queries positions matching text, with the stored token. Only resultCode 1 with at least one
     * hit replaces list and shows recyclerView1. A zero-hit answer or any other code shows the
     * top-level list and leaves the old hits in list. An empty body or a network failure changes
     * nothing.
     */
    private void initText(String text) {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> map = new HashMap<String, String>();
        map.put("text",text);
        OkhttpUtils.okHttpGet("https://api.jobs-backend.example/ssm-web/sys/getSysPositionLike.json", map, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }
            @Override
            public void onResponse(String response) {
                Log.i("AppLog",response);
                if (EmptyUtils.isNotEmpty(response)) {
                    SearchLabel searchLabel = GsonUtils.GsonToBean(response, SearchLabel.class);
                    if (searchLabel.getResultCode() == 1 && searchLabel.getData().size() > 0) {
                        list.clear();
                        list.addAll(searchLabel.getData());
                        adapterSearchLabel.notifyDataSetChanged();
                        recyclerView1.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        recyclerView1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Attaches the search adapter, then requests the full tree. On resultCode 1 the top-level
     * texts are appended to list1 and shown. A null bean or any other code leaves list1 empty, so
     * there is nothing to open in the drawer.
     */
    private void initMessage() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setAdapter(adapterSearchLabel);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpGet("https://api.jobs-backend.example/ssm-web/sys/getSysPosition.json",  new HashMap<String, String>(), headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }
            @Override
            public void onResponse(String response) {
                bean = GsonUtils.GsonToBean(response,ChoosePosition.class);
                if (bean != null && bean.getResultCode() == 1){
                    int size = bean.getData().size();
                    for (int i = 0;i<size;i++){
                        list1.add(bean.getData().get(i).getText());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
