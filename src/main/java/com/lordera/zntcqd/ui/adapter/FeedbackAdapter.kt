/*
 * Pictures fill the positions below pictures.size, and every later position is the add tile.
 * getItemViewType, onBindViewHolder and getItemCount all split on that same bound, so they stay in
 * step as the caller's list grows. Every tile reports taps through the one callback set by
 * setOnItemClickListener, together with the tile's position.
 */
package com.lordera.zntcqd.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lordera.zntcqd.databinding.ItemAlbumSelectedAddBinding

/**
 * The feedback screen's pictures followed by an add tile, at most maxCount tiles in all. The
 * list is the caller's own, so pictures it adds show after notifyDataSetChanged.
 */
class FeedbackAdapter(
    private val activity: Activity,
    private val pictures: MutableList<String>,
    private val maxCount: Int
) : RecyclerView.Adapter<FeedbackAdapter.ViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; taps before that reach no one.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < pictures.size) TYPE_PICTURE else TYPE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAlbumSelectedAddBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < pictures.size) {
            // Add tiles load nothing and keep the look the layout gives them.
            Glide.with(holder.itemView).load(pictures[position]).into(holder.binding.tvAlbumSelectedNum)
        }
        // The position is read when the tile is tapped, not kept from binding, so a holder that
        // has moved reports where it sits now.
        holder.itemView.setOnClickListener { v ->
            onItemClickListener?.invoke(v, holder.layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        // Example: maxCount 9 with 3 pictures gives 4 tiles, the last being the add tile. With 9
        // or more pictures it gives 9, so there is no add tile and only the first nine pictures
        // show.
        return if (pictures.size < maxCount) pictures.size + 1 else maxCount
    }

    class ViewHolder(val binding: ItemAlbumSelectedAddBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_PICTURE = 0
        private const val TYPE_ADD = 1
    }
}
