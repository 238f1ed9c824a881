/*
 * Maps RecyclerView.Adapter onto three abstract hooks: holder creation, binding and item count
 * pass straight through. The two-argument bind is routed into the three-argument one with an empty
 * list. As a result convertData runs once per bind, and it can treat empty payloads as a full bind
 * and non-empty ones as a partial update from notifyItemChanged with a payload.
 */
package com.valnerix.baselib.common.baseAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose subclasses fill three template methods. Both bind paths go to
 * convertData; the payloads list is empty for a full bind.
 */
public abstract class MyListenerAdapter<VH extends MyListenerAdapter.ListenerViewHolder> extends RecyclerView.Adapter<VH> {

    protected abstract VH onCreateListenerDataViewHolder(ViewGroup parent, int viewType);

    protected abstract void convertData(VH holder, int position, List<Object> payloads);

    protected abstract int getDataCount();

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateListenerDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A new list on every call, so convertData never sees state left from another bind.
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        convertData(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    /**
     * Bare holder; subclasses add their own view fields.
     */
    public static class ListenerViewHolder extends RecyclerView.ViewHolder {

        public ListenerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
