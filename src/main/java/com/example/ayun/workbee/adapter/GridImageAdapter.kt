package com.example.ayun.workbee.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.compose.composable.getImagePathByMedia
import com.example.ayun.workbee.databinding.ListItemPictureBinding
import com.example.ayun.workbee.util.loadWithGlide
import com.luck.picture.lib.entity.LocalMedia

/**
 * Picked pictures with a delete button each, followed by an add cell (the placeholder drawable)
 * while fewer than selectMax are picked. onAddPicClick runs when the add cell is tapped.
 */
class GridImageAdapter(
    context: Context,
    private val placeHolderDrawable: Drawable?,
    private val onAddPicClick: () -> Unit
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var list: MutableList<LocalMedia> = mutableListOf()
    private var selectMax = 9

    class ViewHolder(val vb: ListItemPictureBinding) : RecyclerView.ViewHolder(vb.root)

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    /**
     * The list is kept, not copied: a deleted picture leaves the caller's list too.
     */
    fun setList(list: MutableList<LocalMedia>) {
        this.list = list
    }

    private fun isAddItem(position: Int) = position == list.size

    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemPictureBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.vb) {
            if (isAddItem(position)) {
                imageView.setImageDrawable(placeHolderDrawable)
                overlayImage.isVisible = false
                root.setOnClickListener { onAddPicClick() }
            } else {
                imageView.loadWithGlide(getImagePathByMedia(list[position]))
                overlayImage.isVisible = true
                root.setOnClickListener(null)
                overlayImage.setOnClickListener {
                    val index = holder.bindingAdapterPosition
                    if (index in list.indices) {
                        list.removeAt(index)
                        notifyItemRemoved(index)
                        // A full grid had no add cell; it comes back at the end.
                        if (list.size == selectMax - 1) notifyItemInserted(list.size)
                        notifyItemRangeChanged(index, list.size + 1 - index)
                    }
                }
            }
        }
    }
}
