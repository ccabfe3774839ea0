/*
 * Forwards a click inside a BrandsAdapter row to the adapter's IdClickListener, passing the row's
 * current position and the clicked view's ID.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderClickListener implements View.OnClickListener {

    public final BrandsAdapter owner;
    public final BindingViewHolder holder;

    public ViewHolderClickListener(BrandsAdapter owner, BindingViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        BrandsAdapter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        int id = it.getId();
        // The adapter's idClickListener must already be set when a row is clicked. The position
        // can be NO_POSITION (-1) for a row being removed.
        owner.idClickListener.onIdClick(holder.getAdapterPosition(), id);
    }
}
