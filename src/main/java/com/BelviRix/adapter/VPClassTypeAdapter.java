/*
 * Builds items for a class-type view by inflating ItemClassTypeBinding for each one. The count is
 * fixed at three and binding sets nothing, so all three items show the layout as inflated. The
 * list given to the constructor is stored but never read, so its contents do not affect what is
 * shown.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.databinding.ItemClassTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class VPClassTypeAdapter extends RecyclerView.Adapter<VPClassTypeAdapter.ViewHolder> {
    private Activity mActivity;
    private List mList = new ArrayList<>();

    public VPClassTypeAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClassTypeBinding binding = ItemClassTypeBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VPClassTypeAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at three whatever mList holds, so the size of the list passed in has no effect on
        // how many items appear.
        return 3;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemClassTypeBinding binding;

        public ViewHolder(@NonNull ItemClassTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
