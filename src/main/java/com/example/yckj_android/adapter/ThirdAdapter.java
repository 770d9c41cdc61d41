/*
 * Binds reply entries into rows showing a point image for replyState 0, the replier's name or
 * "匿名用户" when it is empty, the reply time as "MM/dd HH:mm", the reply and topic texts, and a
 * circle-cropped avatar.
 */
package com.example.yckj_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;
import com.example.yckj_android.bean.MineReplay;
import com.example.yckj_android.utils.CommonUtil;
import com.example.yckj_android.utils.EmptyUtils;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class ThirdAdapter extends BaseQuickAdapter<MineReplay.DataBean.InfosBean, BaseViewHolder> {
    public ThirdAdapter(int layoutResId, List<MineReplay.DataBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineReplay.DataBean.InfosBean item) {
        ImageView imageView = helper.getView(R.id.point);
        // Only replyState 0 shows the point image. Other values use GONE rather than INVISIBLE, so
        // the image takes no space.
        if (item.getReplyState() == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(item.getUserName())) {
            helper.setText(R.id.tv_name, item.getUserName());
        } else {
            helper.setText(R.id.tv_name, "匿名用户");
        }
        helper.setText(R.id.tv_time, CommonUtil.getDate2String(item.getReplyTime(), "MM/dd HH:mm"));
        helper.setText(R.id.replay, item.getReplyContent());
        helper.setText(R.id.content, item.getTopicContent());
        NiceImageView view = helper.getView(R.id.imageView);
        // The error drawable serves both as the placeholder while the avatar loads and as the
        // fallback when the load fails.
        Glide.with(mContext).load(item.getUserUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.error).placeholder(R.drawable.error)).into(view);
    }
}
