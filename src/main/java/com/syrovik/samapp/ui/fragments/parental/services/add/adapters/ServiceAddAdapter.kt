/*
 * Shows a list of AddServiceItem entries in a RecyclerView, one row per item with an image loaded
 * through Glide, the item's name and a selection marker. The list sits in a nullable field that
 * setServices replaces as a whole, which triggers a full redraw, and getItemCount counts a null
 * list as empty. A tap on a row's container goes to the AddServicesFragment given to the
 * constructor, through ItemClickListener.onItemClick with that row's item.
 */
package com.syrovik.samapp.ui.fragments.parental.services.add.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import be.telenet.safespot.R
import com.bumptech.glide.Glide
import com.syrovik.samapp.databinding.ItemServiceAddBinding
import com.syrovik.samapp.ui.fragments.parental.services.add.AddServiceItem
import com.syrovik.samapp.ui.fragments.parental.services.add.AddServicesFragment

class ServiceAddAdapter(listener: AddServicesFragment) :
    RecyclerView.Adapter<ServiceAddAdapter.ServiceViewHolder>() {
    /**
     * Null until setServices is called; onBindViewHolder uses !! on it, and binding only happens
     * for positions below getItemCount, which is 0 while this is null.
     */
    private var services: List<AddServiceItem>? = null
    /**
     * The constructor's fragment is stored under the listener interface type, so
     * AddServicesFragment must implement ItemClickListener for this assignment to compile.
     */
    private val listener: ItemClickListener<*> = listener

    interface ItemClickListener<T> {
        fun onItemClick(item: AddServiceItem)
    }


    inner class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding attached to the inflated item_service_add layout; onBindViewHolder assumes it is
         * non-null.
         */
        val binding: ItemServiceAddBinding? = DataBindingUtil.bind(itemView)

    }

    private fun onItemClicked(
        adapter: ServiceAddAdapter,
        item: AddServiceItem,
        view: View
    ) {
        adapter.listener.onItemClick(item)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item: AddServiceItem = services!!.get(position)
        val binding: ItemServiceAddBinding = holder.binding!!
        binding.getRoot().getContext().getResources()
        Glide.with(binding.getRoot().getContext())
            .load(item.imageUrl)
            .placeholder(R.drawable.image_place_holder)
            .into(binding.icon)
        val name: String = item.name
        binding.serviceName.setText(name)
        if (item.isSelected) {
            binding.selected.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // have the same layout.
            binding.selected.visibility = View.INVISIBLE
        }
        // The listener is set again on every bind because holders are recycled; the lambda
        // captures this position's item, so a tap reports the item the row currently shows.
        binding.container.setOnClickListener { view ->
            onItemClicked(
                adapter = this,
                item = item,
                view = view
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_add, parent, false)
        return ServiceViewHolder(view)
    }

    override fun getItemCount(): Int {
        var count: Int
        count = if (services == null) {
            0
        } else {
            services!!.size
        }
        return count
    }

    fun getServices(): List<AddServiceItem>? {
        return services
    }

    fun setServices(items: List<AddServiceItem>?) {
        services = items
        // Every change redraws all rows, with no item-level change notifications.
        notifyDataSetChanged()
    }

}
