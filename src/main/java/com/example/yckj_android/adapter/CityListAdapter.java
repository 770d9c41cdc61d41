/*
 * Shows city names in a RecyclerView where the single row at thisPosition is drawn highlighted,
 * with a white background and a visible marker view, while every other row gets the f24 colour and
 * a hidden marker. Rows are inflated from layout_city using the application context. A tap is
 * passed to the registered listener as the row's index. The adapter never moves the highlight or
 * refreshes itself, so the caller must call setThisPosition and then rebind the rows for a new
 * selection to show.
 */
package com.example.yckj_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseApplication;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onRecyclerViewItemClickListener;
    private List<String> list;
    /**
     * Index of the highlighted row; -1 matches no position, so no row is highlighted until a
     * caller sets one.
     */
    private int thisPosition = -1;
    public int getthisPosition() {
        return thisPosition;
    }
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }


    public interface OnItemClickListener {
        void onClick(int postion);
    }

    public void setOnRecyclerViewItemClickListener(OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public CityListAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.layout_city, parent, false);
        return new RecViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Copied to a final local so the click listener can capture the index this row was bound
        // with.
        final int i = position;
        RecViewViewHolder viewHolder = (RecViewViewHolder) holder;
        if (viewHolder != null) {
            viewHolder.tv.setText("" + list.get(position));

            // Both branches are needed because holders are recycled: with thisPosition 2, row 2
            // turns white with its marker shown, and any reused holder that was highlighted before
            // is reset to f24 with the marker gone.
            if (position ==getthisPosition()){
                viewHolder.titel.setBackgroundResource(R.color.white);
                viewHolder.view.setVisibility(View.VISIBLE);
            }else{
                viewHolder.titel.setBackgroundResource(R.color.f24);
                viewHolder.view.setVisibility(View.GONE);
            }


        }
        // The listener is attached only if one was registered before this bind, so a listener set
        // later reaches only rows bound after that.
        if (onRecyclerViewItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onClick(i);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return list != null ? list.size() : 0;
    }

    class RecViewViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv;
        private final LinearLayout titel;
        private final View view;

        public RecViewViewHolder(View itemView) {
            super(itemView);
            // The cityText id is read as the LinearLayout whose background is switched, while the
            // name itself goes into tv.
            titel = itemView.findViewById(R.id.cityText);
            tv = itemView.findViewById(R.id.tv);
            view = itemView.findViewById(R.id.view);

        }
    }
}
