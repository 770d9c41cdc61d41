/*
 * Shows the signed-in user's own published topics and lets each one be opened or deleted. initData
 * wires up the list, pull-to-refresh, row taps that open DiscussDetailActivity, and an item
 * callback that shows a popup with a delete button. onResume and every refresh call initMessage,
 * which posts with the stored token and refills testList in place when resultCode is 1. Deleting
 * goes through delete, which dismisses the popup, shows a progress dialog and refetches on
 * success. testList is shared by the adapter and all click handlers, so adapter positions index
 * straight into it; while the popup is up, backgroundAlpha dims the window and its dismiss
 * listener restores it.
 */
package com.example.yckj_android.mine.resume.hottalk;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yckj_android.R;
import com.example.yckj_android.adapter.SecondAdapter;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.base.BaseFragment;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.Second;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.discuss.DiscussDetailActivity;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.PopupWindowUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/*
我的热议帖
 */
public class SecondFragment extends BaseFragment {

    /**
     * Set by SecondFragment_ViewBinding's constructor and set to null by unbind, so it is only
     * usable between those two calls.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    SecondAdapter adapter;
    /**
     * Handed to the adapter once and then only cleared and refilled, never replaced, so the
     * adapter and the click handlers always read the same instance.
     */
    List<Second.DataBean.InfosBean> testList = new ArrayList<>();
    /**
     * Holds the last parsed list response and is overwritten on every response.
     */
    Second bean;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_second;
    }

    /**
     * Reads recyclerView and refresh, so the bound views must already be set when this runs.
     */
    @Override
    protected void initData() {
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager2);
        adapter = new SecondAdapter(R.layout.item_second, testList);

        // SecondAdapter's own callback, separate from the row click below; it anchors a delete
        // popup at the tapped view v.
        adapter.setOnItemClick(new SecondAdapter.OnItemClick() {
            @Override
            public void onItemClick(final View v, final int position) {
                // Dims the whole window to 0.7 while the popup is up; the dismiss listener below
                // sets it back to 1.
                backgroundAlpha(0.7f);
                // The position is captured by the delete button's listener, so a later tap deletes
                // whatever item sits at that index in testList.
                View contentView = getPopupWindowContentView(R.layout.view_popwindow_style2, position);
                // Kept in a field so delete can dismiss it; each tap replaces the previous
                // reference.
                morePop = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                //点击其他地方消失
                morePop.setBackgroundDrawable(new ColorDrawable());
                // Gives the popup's x and y; x is then moved 20 pixels left, so a computed 300
                // becomes 280.
                int[] i = PopupWindowUtils.calculatePopWindowPos(v, contentView);
                i[0] -= 20;
                //向左偏移
                morePop.showAtLocation(v, Gravity.TOP | Gravity.START, i[0], i[1]);
                //弹框消失时将背景颜色调回去
                morePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
            }
        });

        //空布局
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata11, null);
        // BaseQuickAdapter shows this view while testList is empty, for example before the first
        // response or after the last topic is deleted.
        adapter.setEmptyView(v);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Numeric and nullable fields are turned into strings with "" +, so a null becomes
                // the text "null"; content and image URL are passed as they are. The time extra is
                // formatted as month/day hour:minute.
                Intent intent = new Intent(BaseApplication.getAppContext(), DiscussDetailActivity.class);
                intent.putExtra("topicId", "" + testList.get(position).getId());
                intent.putExtra("name", "" + testList.get(position).getUserName());
                intent.putExtra("school", "" + testList.get(position).getUserSchool());
                intent.putExtra("time", CommonUtil.getDate2String(testList.get(position).getReleaseDate(), "MM/dd HH:mm"));
                intent.putExtra("data", testList.get(position).getTopicContent());
                intent.putExtra("userImg", "" + testList.get(position).getUserUrl());
                intent.putExtra("img", testList.get(position).getImageUrl());
                intent.putExtra("isThumbs", "" + testList.get(position).getIsThumbs());
                intent.putExtra("state", "" + testList.get(position).getState());

                startActivity(intent);
            }
        });

        // Pull-to-refresh reuses initMessage, and both of its callbacks stop the spinner.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessage();
            }
        });

    }

    /**
     * Null until the first popup is shown; delete is only reached from that popup's button, so it
     * is set by then.
     */
    private PopupWindow morePop;

    /**
     * The layout must contain a view with id delete. The topic id is turned into a string by
     * appending it to "", so id 42 is sent as "42".
     */
    private View getPopupWindowContentView(int layout, final int position) {
        View contentView = LayoutInflater.from(getContext()).inflate(layout, null);
        TextView delete = contentView.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String topicId = "";
                topicId += testList.get(position).getId();
                delete(topicId);
            }
        });
        return contentView;
    }

    /**
     * Posts an empty body with the saved "token" preference as the accessToken header.
     */
    private void initMessage() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/getMyPublishTopicList.json", new HashMap<String, String>(), headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                refresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("hottalk", response);
                // The spinner stops before parsing, so it stops whatever resultCode comes back.
                refresh.setRefreshing(false);
                bean = GsonUtils.GsonToBean(response, Second.class);
                // Only resultCode 1 replaces the list; any other code leaves the old rows on
                // screen.
                if (bean.getResultCode() == 1) {
                    testList.clear();
                    testList.addAll(bean.getData().getInfos());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the Activity window's attributes, so the whole screen dims, and the value stays
        // until the method is called again.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    private void delete(String topicId) {
        // The popup is closed before the progress dialog opens so the two are never shown
        // together.
        morePop.dismiss();
        SYSDiaLogUtils.showProgressDialog(getActivity(), SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("accessToken", SharedPreferencesUtil.getInstance(getActivity()).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        OkhttpUtils.okHttpPost("https://app.example/ssm-web/heatTopic/deleteMyTopic.json", params, headerMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // The progress dialog is closed on failure as well, and the list is left
                // unchanged.
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
                JL bean = GsonUtils.GsonToBean(response, JL.class);
                // On success the list is fetched again rather than the row being removed locally,
                // so what is shown matches the server.
                if (bean.getResultCode() == 1) {
                    initMessage();
                }
            }
        });
    }

    /**
     * Reloads on every resume, including the first display and the return from
     * DiscussDetailActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        initMessage();
    }
}
