/*
 * Stand-in for the list-adapter library's BaseQuickAdapter (no published artifact holds these
 * names): one item layout per row, item and child clicks, and the calls the app makes to set its data.
 * d = add child click ids, T = child click listener, W = item click listener, e = set a new list,
 * R = replace the data with a copy of a list.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.d.d_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private Context context;
    private int[] childClickViewIds = new int[0];
    private d_2 onItemClickListener;
    private d_2 onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.a(this, v, holder.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.a(this, v, holder.getAdapterPosition() - getHeaderLayoutCount());
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public Context getContext() {
        return context;
    }

    /** The stand-in adds no header views. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    public void d(int... viewIds) {
        childClickViewIds = viewIds;
    }

    public void T(d_2 listener) {
        onItemChildClickListener = listener;
    }

    public void W(d_2 listener) {
        onItemClickListener = listener;
    }

    public void e(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void R(Collection<? extends T> list) {
        e(new ArrayList<>(list));
    }
}
