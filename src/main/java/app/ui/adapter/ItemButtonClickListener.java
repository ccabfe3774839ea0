/*
 * Click listener for one ItemAdapter row. It forwards the clicked view's ID and the row's current
 * adapter position to the adapter's IdClickListener, if one is set.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.IdClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemButtonClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final ItemAdapter.ItemHolder holder;

    public ItemButtonClickListener(ItemAdapter adapter, ItemAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ItemAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The view ID lets one listener serve several buttons in a row; the receiver tells them
        // apart.
        int id = it.getId();
        IdClickListener idClickListener1 = adapter.idClickListener;
        // When no listener is registered, the click is ignored.
        if (!(idClickListener1 != null)) {
            return;
        }
        // The position is read at click time, so it reflects moves since binding. It is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        idClickListener1.onIdClick(holder.getAdapterPosition(), id);
    }
}
