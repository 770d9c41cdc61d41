/*
 * Shows a company's profile and its open positions, and lets the user follow or unfollow that
 * company. onCreate binds the views and wires the list and the scroll listener. initCompanyMessage
 * then posts the company id from the launching intent together with the stored token. Its reply is
 * kept in companyMessage and fills the header, the expandable introduction, the shared position
 * list and the follow checkbox. The checkbox ignores changes until that reply has been parsed, and
 * position clicks index into the same list the reply filled.
 */
package com.example.yckj_android.mine.resume.lecture;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.CompanyPositionAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.CompanyMessage;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.view.ExpandableTextView;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Two tab bars mirror each other: tab1/tab2 with tv1/tv2 and view1/view2 sit in the page, while
 * tab with the _gone views is the sticky copy, shown only after scrolling past the header; both
 * click handlers update both bars together.
 */
public class CompanyIntroduceActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.local)
    TextView local;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.id_source_textview)
    TextView idSourceTextview;
    @BindView(R.id.id_expand_textview)
    TextView idExpandTextview;
    @BindView(R.id.expandable_text)
    ExpandableTextView expandableText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.introduce)
    CheckBox introduce;

    @BindView(R.id.nature)
    TextView nature;
    /**
     * Parsed reply of the company request; it stays null until a reply has been parsed, and the
     * follow requests read the company id from it.
     */
    CompanyMessage companyMessage;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.re1)
    RelativeLayout re1;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.tv1_gone)
    TextView tv1Gone;
    @BindView(R.id.view1_gone)
    View view1Gone;
    @BindView(R.id.tv2_gone)
    TextView tv2Gone;
    @BindView(R.id.view2_gone)
    View view2Gone;
    /**
     * Rows for the position list; the adapter built in init is given this same list, so appending
     * here and calling notifyDataSetChanged makes rows appear, and item clicks index into it by
     * position.
     */
    List<CompanyMessage.DataBean.PositionVoListBean> list = new ArrayList<>();
    private CompanyPositionAdapter adapter;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_introduce);
        // Fills every @BindView field through CompanyIntroduceActivity_ViewBinding, so anything
        // that touches those fields must come after this line.
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The threshold is the summed height of the header views. For example, with local 40,
            // nature 30, name 50, re1 200 and linear1 100 pixels the sum is 420, so scrollY 421
            // shows the sticky bar and 420 hides it.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Show the sticky tab bar once the company header has scrolled out of view
                if (scrollY > local.getMeasuredHeight() + nature.getMeasuredHeight() + name.getMeasuredHeight() + re1.getMeasuredHeight() + linear1.getMeasuredHeight()) {
                    tab.setVisibility(View.VISIBLE);
                } else {
                    tab.setVisibility(View.GONE);
                }
            }
        });
        initCompanyMessage();
        introduce.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Before the company reply is parsed there is no company id to send, so toggling
                // only changes the box itself.
                if (companyMessage == null || companyMessage.getData() == null) {
                    return;
                }
                // Checked means followed; the request is fired and the label changes at once,
                // without waiting for the server.
                if (isChecked) {
                    concernLecture();
                    introduce.setText("已关注");
                } else {
                    cancelConcernLecture();
                    introduce.setText("关  注");
                }
            }
        });
    }


    /**
     * Shows a blocking progress dialog and posts companyId with the saved access token; the dialog
     * is dismissed on both failure and response.
     */
    private void initCompanyMessage() {
        SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        // The company id comes from the "id" extra; an empty value from the bundle falls back to
        // reading the same key through getStringExtra.
        if (EmptyUtils.isEmpty(bundle.getString("id"))) {
            params.put("companyId", getIntent().getStringExtra("id"));
        } else {
            params.put("companyId", bundle.getString("id"));
        }
        OkhttpUtils.okHttpPost("https://api.jobsite.example/ssm-web/apphome/selectPositionByCid.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On failure only the dialog closes; the page stays blank and companyMessage stays
                // null.
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                Log.i("devlog", response);
                // The dialog is dismissed before the destroyed check so it always closes, and the
                // check stops view updates once the activity is gone.
                SYSDiaLogUtils.dismissProgress();
                if (isDestroyed()) {
                    return;
                }
                if (EmptyUtils.isNotEmpty(response)) {
                    companyMessage = GsonUtils.GsonToBean(response, CompanyMessage.class);
                    // A resultCode of 1 marks success; a parsed reply with any other code shows
                    // its errorMessage in a toast, and an unparsable reply is ignored.
                    if (companyMessage != null && companyMessage.getResultCode() == 1) {
                        name.setText(companyMessage.getData().getCompanyName());
                        // Example: a nature of "Private", a scale of "100-499" and an industry of
                        // "IT" give "Private | 100-499 | IT"; a missing field is printed as null.
                        nature.setText(companyMessage.getData().getCompanyNature() + " | " + companyMessage.getData().getCompanyScale() + " | " + companyMessage.getData().getCompanyIndustry());
                        local.setText(companyMessage.getData().getCompanyAddress());
                        expandableText.setText(companyMessage.getData().getCompanyIntroduce());
                        // Appends rather than replaces, so every successful load adds to whatever
                        // rows the list already holds.
                        list.addAll(companyMessage.getData().getPositionVoList());
                        adapter.notifyDataSetChanged();
                        Glide.with(CompanyIntroduceActivity.this).
                                load(companyMessage.getData().getCompanyUrl()).
                                apply(new RequestOptions().error(R.drawable.error)).into(photo);
                        // isConcern of 1 leaves the box unchecked with the plain follow label; any
                        // other value checks it and shows the followed label.
                        if (companyMessage.getData().getIsConcern()==1){
                            introduce.setChecked(false);
                            introduce.setText("关注");
                        }else {
                            introduce.setChecked(true);
                            introduce.setText("已关注");
                        }
                    } else if (companyMessage != null) {
                        ToastUtil.show(companyMessage.getErrorMessage(), 2000);
                    }
                }
            }
        });
    }

    /**
     * Handles both the in-page and the sticky first tab: it highlights the first tab in both bars
     * and scrolls just past the header. Example: header heights summing to 420 give a target of
     * 440, past the 420 threshold, so the sticky bar appears.
     */
    @OnClick({R.id.tab1,R.id.tv1_gone})
    public void companyMessage() {
        view1Gone.setVisibility(View.VISIBLE);
        view2Gone.setVisibility(View.INVISIBLE);
        tv1Gone.setTextColor(getResources().getColor(R.color.text));
        tv2Gone.setTextColor(getResources().getColor(R.color.black));
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        tv1.setTextColor(getResources().getColor(R.color.text));
        tv2.setTextColor(getResources().getColor(R.color.black));
        scroll.smoothScrollTo(0, re1.getMeasuredHeight() + name.getMeasuredHeight() + nature.getMeasuredHeight() + local.getMeasuredHeight() + linear1.getMeasuredHeight() + 20);
    }

    /**
     * Highlights the second tab in both bars and scrolls past the header, text1 and the
     * introduction, where the position list starts. Example: a header of 420, text1 of 60 and an
     * introduction of 300 give 780; expanding the introduction changes that target.
     */
    @OnClick({R.id.tab2,R.id.tv2_gone})
    public void positionMessage() {
        view2Gone.setVisibility(View.VISIBLE);
        view1Gone.setVisibility(View.INVISIBLE);
        tv2Gone.setTextColor(getResources().getColor(R.color.text));
        tv1Gone.setTextColor(getResources().getColor(R.color.black));
        view2.setVisibility(View.VISIBLE);
        view1.setVisibility(View.INVISIBLE);
        tv2.setTextColor(getResources().getColor(R.color.text));
        tv1.setTextColor(getResources().getColor(R.color.black));
        scroll.smoothScrollTo(0, text1.getMeasuredHeight() + re1.getMeasuredHeight() + name.getMeasuredHeight() + nature.getMeasuredHeight() + local.getMeasuredHeight() + linear1.getMeasuredHeight() + expandableText.getMeasuredHeight());
    }

    @Override
    protected void init() {
        adapter = new CompanyPositionAdapter(R.layout.item_company_position, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getPositionId() + "");
                bundle.putString("value", list.get(position).getAreaName() + "|" + list.get(position).getPositionNature() + "|" + list.get(position).getEducation());
                startActivity(PositionIntroduceActivity.class, bundle);
            }
        });
    }


    /**
     * Posts a follow request for the loaded company; the response and any failure are only logged,
     * so the checkbox keeps whatever state the user set. Needs companyMessage and its data, which
     * the checkbox listener checks first.
     */
    private void concernLecture() {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map params = new HashMap();
        params.put("companyId", companyMessage.getData().getCompanyId() + "");
        OkhttpUtils.okHttpPost("https://api.jobsite.example/ssm-web/my/collectionCompany.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("devlog", e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("devlog", response);
            }
        });
    }

    /**
     * Unfollow counterpart of concernLecture, with the same inputs and the same log-only handling.
     */
    private void cancelConcernLecture() {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map params = new HashMap();
        params.put("companyId", companyMessage.getData().getCompanyId() + "");
        OkhttpUtils.okHttpPost("https://api.jobsite.example/ssm-web/my/cancelcollectionCompany.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("devlog", e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("devlog", response);
            }
        });
    }
}
