/*
 * Lets the user pick up to three skill labels from a category's skill list and returns them, with
 * the category text and id, to the caller. On start, if the extras carry a position, a positionId
 * and a non-empty lab list, the screen fetches that category's skills and preselects the saved
 * labels. Tapping the chooser opens ChooseLabelActivity, and its result triggers a fetch for the
 * newly chosen category. Label taps keep checkItem and checkItemData in step with the LabelsView
 * selection, and save puts them into the result intent. Both fetches send the stored token as an
 * accessToken header and split the comma-separated skillName into labels.
 */
package com.example.yckj_android.mine.resume;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.bean.Skill;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//选择标签的页面
public class LabelActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_choose)
    LinearLayout tvChoose;
    @BindView(R.id.labels)
    LabelsView laybelLayout;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * id holds the category id returned by ChooseLabelActivity and is what save returns as
     * positionId; it stays null until that screen has returned RESULT_OK.
     */
    String id, positionText, positionId;
    /**
     * Handed to the LabelsView at start while still empty; labels only appear once a fetch fills
     * the view.
     */
    private ArrayList<String> label = new ArrayList<>();
    /**
     * checkItem holds the selected positions and checkItemData the selected label values, and
     * every label tap re-reads both from the LabelsView.
     */
    private List<Integer> checkItem = new ArrayList<>();
    private List<Integer> checkItem1 = new ArrayList<>();
    private List<String> checkItemData = new ArrayList<>();
    /**
     * Request code that tells onActivityResult the result came from ChooseLabelActivity.
     */
    final int LABLEREQUESTCODE = 20;
    /**
     * True when the last tap, or the preloaded lab list, left exactly three labels selected; it
     * decides whether a tap at three shows the limit warning.
     */
    boolean isCheck = false;
    Bundle bundle;

    @OnClick(R.id.title_left)
    public void login() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void save() {
        // checkItem is filled only by taps, so labels preselected from the extras count here only
        // after at least one tap. With nothing selected no result is set, and the activity
        // finishes with the default canceled result.
        if (checkItem.size() > 0) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("label", (ArrayList<String>) checkItemData);
            intent.putExtra("positionText", tv.getText().toString());
            intent.putExtra("positionId", id);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void init() {
        // Keeps the launching intent's extras; onCreate reads position, positionId and lab from
        // this bundle.
        bundle = getIntent().getExtras();
    }

    @OnClick(R.id.tv_choose)
    public void choose() {
        Intent intent = new Intent(this, ChooseLabelActivity.class);
        startActivityForResult(intent, LABLEREQUESTCODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        ButterKnife.bind(this);
        // The saved category is restored only when all three extras are present and lab is
        // non-empty; otherwise the screen starts with no labels until a category is chosen.
        if (EmptyUtils.isNotEmpty(bundle.getString("position")) && EmptyUtils.isNotEmpty(bundle.getString("positionId")) && EmptyUtils.isNotEmpty(bundle.getStringArrayList("lab")) && bundle.getStringArrayList("lab").size() > 0) {
            tv.setText(bundle.getString("position"));
            initMessageType(bundle.getString("positionId"));
        }
        // Three preloaded labels count as already at the limit, so the first tap that still leaves
        // three selected shows the warning straight away.
        if (EmptyUtils.isNotEmpty(bundle.getStringArrayList("lab")) && bundle.getStringArrayList("lab").size() == 3){
            isCheck =true;
        }
        titleText.setText("选择技能标签");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");

        laybelLayout.setLabels(label);
        laybelLayout.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {

            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The selection is re-read from the view on each tap rather than tracked here, so
                // deselecting is handled the same way as selecting.
                checkItem = laybelLayout.getSelectLabels();
                checkItemData = laybelLayout.getSelectLabelDatas();
                // Example: taps leaving 1, 2, 3, then 3 selected give no toast on the first 3,
                // because the flag is still false, and the warning on the second; the flag then
                // stays true while the count remains 3.
                if (checkItem.size() == 3) {
                    if (isCheck) {
                        ToastUtil.show("不得超过3个标签",500);
                    }
                }
                if (checkItem.size() == 3) {
                    isCheck = true;
                } else {
                    isCheck = false;
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LABLEREQUESTCODE) {
            if (resultCode == RESULT_OK) {
                // id drives the new fetch and is what save returns; text is shown as the category
                // name.
                id = data.getStringExtra("id");
                positionText = data.getStringExtra("positionText");
                positionId = data.getStringExtra("positionId");
                String text = data.getStringExtra("text");
                tv.setText(text);
                // The old selection is cleared so save cannot return labels from the previous
                // category until the user taps a label in the new list.
                checkItem = new ArrayList<>();
                checkItemData = new ArrayList<>();
                initMessage(id);
            }
        }
    }

    //请求接口
    private void initMessage(String id) {
        Map<String, String> header = new HashMap<>();
        String token = SharedPreferencesUtil.getInstance(this).getSP("token");
        header.put("accessToken", token);
        Map<String, String> params = new HashMap<>();
        params.put("sysskillId", id);
        // A failed request is ignored, so the labels already on screen stay.
        OkhttpUtils.okHttpGet("https://app.example/ssm-web/sys/getSysSkill.json", params, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("devtag", response);
                Skill skill = GsonUtils.GsonToBean(response, Skill.class);
                // Labels are replaced only for resultCode 1 and a non-empty skillName; for
                // example, skillName "Java,SQL,Git" yields three labels at positions 0 to 2.
                if (skill.getResultCode() == 1) {
                    if (EmptyUtils.isNotEmpty(skill.getData().getSkillName())) {
                        String[] ss = skill.getData().getSkillName().split(",");
                        laybelLayout.setLabels(Arrays.asList(ss));
                    }
                }
            }
        });
    }

    //请求接口
    private void initMessageType(String id) {
        Map<String, String> header = new HashMap<>();
        String token = SharedPreferencesUtil.getInstance(this).getSP("token");
        header.put("accessToken", token);
        Map<String, String> params = new HashMap<>();
        params.put("sysskillId", id);
        OkhttpUtils.okHttpGet("https://app.example/ssm-web/sys/getSysSkill.json", params, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("devtag", response);
                Skill skill = GsonUtils.GsonToBean(response, Skill.class);
                if (skill.getResultCode() == 1) {
                    if (EmptyUtils.isNotEmpty(skill.getData().getSkillName())) {
                        String[] ss = skill.getData().getSkillName().split(",");
                        laybelLayout.setLabels(Arrays.asList(ss));
                        // Preselects each saved label by its position in the fetched list, matched
                        // by exact string; for example, a saved ["SQL"] against "Java,SQL,Git"
                        // selects position 1. The count of saved labels picks which setSelects
                        // call runs, and counts outside 1 to 3 select nothing.
                        switch (bundle.getStringArrayList("lab").size()) {
                            case 1:
                                laybelLayout.setSelects(Arrays.asList(ss).indexOf(bundle.getStringArrayList("lab").get(0)));
                                break;
                            case 2:
                                laybelLayout.setSelects(Arrays.asList(ss).indexOf(bundle.getStringArrayList("lab").get(0)), Arrays.asList(ss).indexOf(bundle.getStringArrayList("lab").get(1)));
                                break;
                            case 3:
                                laybelLayout.setSelects(Arrays.asList(ss).indexOf(bundle.getStringArrayList("lab").get(0)), Arrays.asList(ss).indexOf(bundle.getStringArrayList("lab").get(1)), Arrays.asList(ss).indexOf(bundle.getStringArrayList("lab").get(2)));
                                break;
                        }
                    }
                }
            }
        });
    }

}
