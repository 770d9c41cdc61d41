/*
 * Turns the caller's list of picked media into grid tiles, loading each path through Glide, and
 * appends one add tile at index list.size() while there is room. setList keeps the caller's
 * reference, so deletes here change that list directly. setList must run before the RecyclerView
 * asks for the count, since every method reads list.
 */
package com.example.yckj_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yckj_android.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The picked images, each with a delete button, and an "add" tile while fewer than selectMax
 * are picked. Deleting removes from the caller's own list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener onAddPicClickListener;
    private List<LocalMedia> list;
    /**
     * Cap on picked items; once list.size() reaches it, the add tile is dropped.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The add tile sits one past the last picked item, so with 3 items, position 3 is the add
     * tile.
     */
    private boolean isAddTile(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 4 items give 5 tiles and 9 items give 9 tiles, with no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (isAddTile(position)) {
            holder.image.setImageResource(R.drawable.ic_add_image);
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            Glide.with(context).load(list.get(position).getPath()).into(holder.image);
            holder.delete.setVisibility(View.VISIBLE);
            // Clears a click handler that a recycled add tile may have left on this view.
            holder.image.setOnClickListener(null);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time rather than the bound one, since
                    // earlier deletes shift the items; the check ignores a holder that has left
                    // the list.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && index < list.size()) {
                        list.remove(index);
                        // Refreshes every tile, which also brings back the add tile when the count
                        // drops below selectMax.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
