package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.common.listener.IdClickListener
import app.filter.BaseScreenViewModel
import com.telriria.BR

/**
 * The paged counterpart of ItemAdapter: shows the pages a PagedList loads, each item in the
 * layout it names, bound as the layout's viewModel. Taps reach idClickListener as (adapter
 * position, clicked view id).
 */
class BrandsAdapter<T : BaseScreenViewModel>(@JvmField val idClickListener: IdClickListener) :
    PagedListAdapter<T, BindingViewHolder>(SameItem<T>()) {

    /** The layout for a position whose page is not loaded yet: the last one shown. */
    private var lastLayoutId = 0

    override fun getItemViewType(position: Int): Int {
        getItem(position)?.let { lastLayoutId = it.getLayoutId() }
        return lastLayoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        val holder = BindingViewHolder(binding)
        val clickListener = ViewHolderClickListener(this, holder)
        binding.root.setOnClickListener(clickListener)
        ItemAdapter.attachToClickables(binding.root, clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, getItem(position))
        holder.binding.executePendingBindings()
    }

    /** Items are view models made per page, so an item is the same only as itself. */
    private class SameItem<T : BaseScreenViewModel> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem === newItem
    }
}
