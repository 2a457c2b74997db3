package com.galvania.tecordtotext.adapter.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Long-press drag up and down to reorder the rows of an [ItemMoveAdapter]; no swipe. */
class SimpleItemTouchHelperCallback(private val adapter: ItemMoveAdapter) : ItemTouchHelper.Callback() {

    interface ItemMoveAdapter {
        /** Moves the row at [from] to [to] in the adapter's list. */
        fun onItemMove(from: Int, to: Int)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
