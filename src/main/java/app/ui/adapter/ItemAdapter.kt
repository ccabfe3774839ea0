package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.listener.IdClickListener
import app.filter.BaseScreenViewModel
import com.telriria.BR

/**
 * Shows a list of item view models, each in the layout it names (its layoutId is the view type),
 * bound as the layout's viewModel. A tap on the row or on any clickable view inside it reaches
 * idClickListener as (adapter position, clicked view id).
 *
 * The adapter keeps the caller's list: after changing it, the caller notifies the adapter, or
 * hands a list over with setItems/updateItems/items.
 */
class ItemAdapter<T : BaseScreenViewModel>(items: List<T>, @JvmField var idClickListener: IdClickListener?) :
    RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

    var items: List<T> = items
        @JvmName("replaceItems") set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Rows that are themselves horizontal lists (the compare table) scroll together: each such
     * row is kept here, and SyncScrollListener moves the others when one scrolls.
     */
    @JvmField var syncedViews: ArrayList<RecyclerView>? = null

    fun setItems(list: List<T>) {
        items = list
    }

    fun updateItems(list: List<T>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        val holder = ItemHolder(binding)
        val clickListener = ItemButtonClickListener(this, holder)
        binding.root.setOnClickListener(clickListener)
        attachToClickables(binding.root, clickListener)
        val row = binding.root
        if (row is RecyclerView) {
            if (syncedViews == null) syncedViews = ArrayList()
            syncedViews!!.add(row)
            row.addOnScrollListener(SyncScrollListener(this))
            row.addOnItemTouchListener(ScrollInterceptListener(this))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, items[position])
        holder.binding.executePendingBindings()
    }

    class ItemHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Sets the listener on every clickable view under [view] (buttons, check boxes, views
         * marked clickable); nested lists keep their own item clicks, and a view that already has a
         * listener of its own (a LoadingButton's inner button) keeps it.
         */
        @JvmStatic
        fun attachToClickables(view: View, listener: View.OnClickListener) {
            if (view !is ViewGroup || view is RecyclerView) return
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child.isClickable && !child.hasOnClickListeners() && child !is android.widget.AdapterView<*>) child.setOnClickListener(listener)
                attachToClickables(child, listener)
            }
        }
    }
}
