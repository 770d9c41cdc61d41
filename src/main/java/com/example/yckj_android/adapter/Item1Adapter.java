/*
 * A plain RecyclerView adapter that lists strings in one text view per row and highlights a single
 * row chosen by the caller. thisPosition holds the highlighted index, and the caller changes it
 * through setThisPosition and then rebinds the rows to repaint. Row taps report the bound position
 * to an OnItemClickListener.
 */
package com.example.yckj_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;

import java.util.List;

public class Item1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional; when it is null, rows get no click handler.
     */
    private OnItemClickListener onRecyclerViewItemClickListener;
    private List<String> list;
    /**
     * The index of the highlighted row; -1 matches no position, so no row is highlighted at first.
     */
    private int thisPosition = -1;
    public int getthisPosition(){
        return this.thisPosition;
    }
    /**
     * Only stores the index; rows show the new highlight when they are next bound.
     */
    public void setThisPosition(int pos){
        this.thisPosition = pos;
    }


    /**
     * The list is held by reference, so changes to it appear after the adapter is told to rebind.
     */
    public Item1Adapter(List<String> mlist){
        this.list = mlist;
    }
    public void setOnRecyclerViewItemClickListener(OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    //RecyclerView创建ViewHolder时调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //给ViewHolder绑定item布局
        Context context = BaseApplication.getAppContext();
        // Passing false leaves attaching the view to RecyclerView, while the parent still supplies
        // the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item, parent, false);
        return new RecViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //给ViewHolder设置数据
        RecViewViewHolder viewHolder = (RecViewViewHolder)holder;
        if(viewHolder != null){
            // Concatenating with "" turns a null entry into the text "null" instead of throwing.
            viewHolder.titel.setText(""+list.get(position));
            // The highlighted row is white and every other row uses the tab colour; both are set
            // because rows are recycled.
            if (position == getthisPosition()){
                viewHolder.titel.setBackgroundResource(R.color.white);
            }else {
                viewHolder.titel.setBackgroundResource(R.color.tab);
            }
        }
        // A listener set after rows are bound reaches those rows only when they are bound again.
        if(onRecyclerViewItemClickListener != null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time, not read when the tap
                    // happens.
                    onRecyclerViewItemClickListener.onClick(position);
                }
            });
         }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        if (list != null){
            return list.size();
        }else {
            return 0;
        }
    }

    //自定义类继承ViewHolder
    class RecViewViewHolder extends RecyclerView.ViewHolder{

        /**
         * The row's single text view, found once when the holder is created.
         */
        private final TextView titel;

        public RecViewViewHolder(View itemView) {
            super(itemView);
            titel = itemView.findViewById(R.id.text);
        }

    }

    //RecyclerView控件点击事件接口
    public interface OnItemClickListener{
        /**
         * Gets the adapter position of the tapped row.
         */
        void onClick(int position);
    }
}
