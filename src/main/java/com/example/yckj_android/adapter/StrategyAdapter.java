/*
 * Binds each strategy entry's title into a row and records its isThumbs value as a string in the
 * shared Constants.map, keyed by title, so entries that share a title overwrite each other's
 * state.
 */
package com.example.yckj_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.Discuss;
import com.example.yckj_android.entity.Constants;

import java.util.List;

public class StrategyAdapter extends BaseQuickAdapter<Discuss.DataBean.StrategyListBean, BaseViewHolder> {

    public StrategyAdapter(int layoutResId, List<Discuss.DataBean.StrategyListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Discuss.DataBean.StrategyListBean item) {

        helper.setText(R.id.tv_name, item.getStrategyTitle());
        Constants.map.put(item.getStrategyTitle(),item.getIsThumbs() + "");
    }
}
