/*
 * Lists strings, each with a delete icon, and reports a tapped icon to an onClickDelete listener
 * with the row position captured at bind time. The three-argument constructor also keeps the data
 * list and a parallel id list.
 */
package com.example.yckj_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yckj_android.R;

import java.util.List;

public class ItemCheckAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Set only by the three-argument constructor; it refers to the same list passed to the base
     * class.
     */
    private List<String> data;
    /**
     * A list handed in beside the data, set only by the three-argument constructor.
     */
    private List<String> id;
    private onClickDelete onClickDelete;

    public ItemCheckAdapter.onClickDelete getOnClickDelete() {
        return onClickDelete;
    }

    public void setOnClickDelete(ItemCheckAdapter.onClickDelete onClickDelete) {
        this.onClickDelete = onClickDelete;
    }

    /**
     * Gets the position of the row whose delete icon was tapped.
     */
    public interface onClickDelete{
        void delete(int position);
    }

    public ItemCheckAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the data list and the id list besides passing the data list to the base adapter.
     */
    public ItemCheckAdapter(int layoutResId, @Nullable List<String> data, List<String> id) {
        super(layoutResId,data);
        this.data = data;
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.text)).setText(item);
        ImageView view = helper.getView(R.id.delete);
        // The position is captured at bind time, so the delete callback reports where the row was
        // when last bound.
        int position = helper.getLayoutPosition();
        // A listener set after rows are bound reaches those rows only once they are bound again.
        if (onClickDelete != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickDelete.delete(position);
                }
            });
        }
    }
}
