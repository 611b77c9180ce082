/*
 * Feeds a RecyclerView one TextView row per SimpleText in the given list, showing its text, and
 * passes each row tap to an AdapterView.OnItemClickListener with the tapped row's adapter
 * position. The list is read on every bind and count, so the adapter and its caller share it.
 */
package com.ixrera.palace.exersises;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private final Context context;
    private final AdapterView.OnItemClickListener listener;
    /**
     * Kept by reference, so later changes to the caller's list show up only once RecyclerView is
     * told to rebind.
     */
    private final ArrayList<SimpleText> list;

    public MyAdapter(Context context, AdapterView.OnItemClickListener listener, ArrayList<SimpleText> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The list_item root must be a TextView, since onBindViewHolder casts itemView to one;
        // attachToRoot is false because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No AdapterView exists here, so parent is null; the position is NO_POSITION (-1) if
            // the row left the adapter before the tap was handled, and the id is NO_ID because
            // stable ids are never enabled.
            listener.onItemClick(null, view, getAdapterPosition(), getItemId());
        }
    }
}
