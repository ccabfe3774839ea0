// Stand-in for ShimmerRecyclerViewX (com.mikelau:shimmerrecyclerviewx, not served by any registry):
// a RecyclerView that shows a placeholder layout a number of times while its content loads.
package com.mikelau.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerViewX extends RecyclerView {
    private int demoLayout;
    private int demoChildCount = 10;
    private Adapter<?> contentAdapter;
    private boolean shimmering;

    /**
     * No XML attributes are read here, unlike the library, where attributes such as the demo
     * layout and the child count can be set in the layout file.
     */
    public ShimmerRecyclerViewX(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setDemoLayoutReference(int layout) {
        demoLayout = layout;
    }

    public void setDemoChildCount(int count) {
        demoChildCount = count;
    }

    /** Swaps the content for the placeholder rows. */
    public void showShimmerAdapter() {
        if (shimmering) return;
        contentAdapter = getAdapter();
        shimmering = true;
        super.setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(demoLayout, parent, false);
                return new ViewHolder(row) { };
            }

            // Placeholder rows stay still here, because no shimmer animation runs over them,
            // unlike the library, which animates a shimmer across its placeholder rows while they
            // are shown.
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return demoLayout == 0 ? 0 : demoChildCount;
            }
        });
    }

    /** Puts the content back. */
    public void hideShimmerAdapter() {
        if (!shimmering) return;
        shimmering = false;
        super.setAdapter(contentAdapter);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (shimmering) {
            contentAdapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }
}
