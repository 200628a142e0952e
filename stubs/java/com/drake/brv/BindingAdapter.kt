// Stand-in for drake BRV (com.drake.brv.BindingAdapter), written from the app's calls: a RecyclerView
// adapter that picks each model's item layout by the model's type, binds it through onBind, and hands
// clicks on the registered view ids to onClick.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Class models: type -> item layout; the layout id is also the item view type. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Interface models: matched with instanceof. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clicks = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var data: ArrayList<Any?>? = null

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        poolOf(M::class.java)[typeOf<M>()] = { layout }
    }

    /** [block] answers the layout for one model, given its position. */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        poolOf(M::class.java)[typeOf<M>()] = { block(this as M, it) }
    }

    @PublishedApi
    internal fun poolOf(type: Class<*>) = if (Modifier.isInterface(type.modifiers)) interfacePool else typePool

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** [block] gets the id of the clicked view. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clicks[it] = block }
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    /** The list shown; a given ArrayList is kept (not copied), so [mutable] edits it. */
    @Suppress("UNCHECKED_CAST")
    var models: List<Any?>?
        get() = data
        set(value) {
            data = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    /** The list shown, to edit in place (the caller notifies the change). */
    val mutable: MutableList<Any?>
        get() = data ?: ArrayList<Any?>().also { data = it }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = mutable[position] as M

    override fun getItemCount() = data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model: Any = getModel<Any?>(position) ?: throw IllegalStateException("null model at $position")
        val layout = typePool.entries.firstOrNull { it.key.javaClass() == model.javaClass }?.value
            ?: interfacePool.entries.firstOrNull { it.key.javaClass().isInstance(model) }?.value
            ?: typePool.entries.firstOrNull { it.key.javaClass().isInstance(model) }?.value
            ?: throw IllegalStateException("no item layout for ${model.javaClass.name}: call addType")
        return model.layout(position)
    }

    private fun KType.javaClass(): Class<*> = (classifier as KClass<*>).javaObjectType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clicks.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position), position)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context

        /** The item's view binding, once made (getBinding makes and keeps it). */
        var viewBinding: ViewBinding? = null

        private var model: Any? = null
        private var boundPosition = RecyclerView.NO_POSITION

        internal fun bind(model: Any?, position: Int) {
            this.model = model
            boundPosition = position
        }

        /** The model's position in the adapter now (the bound one while it is being bound). */
        val modelPosition: Int
            get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: boundPosition

        /** The model bound to this row. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The item layout's binding, made with the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B = viewBinding as? B
            ?: (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { viewBinding = it }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
