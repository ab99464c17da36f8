/*
 * Binds each call permission to a row that shows the other user's name and photo and a switch.
 * Turning the switch on or off calls accept or reject on the shared repository for that
 * permission's id. updateList replaces the whole dataset at once.
 */
package com.evviren.hola.app.mvvm.callpermissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.databinding.ItemCallPermissionsBinding

class CallPermissionsAdapter(private val callPermissionsDependencyProvider: CallPermissionsDependencyProvider) :
    RecyclerView.Adapter<CallPermissionsAdapter.CallPermissionsViewHolder>() {

    private val list = ArrayList<CallPermissions>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallPermissionsViewHolder {
        return CallPermissionsViewHolder(
            callPermissionsDependencyProvider,
            LayoutInflater.from(parent.context).inflate(R.layout.item_call_permissions, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CallPermissionsViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    fun updateList(callPermissions: ArrayList<CallPermissions>) {
        // The adapter copies the items into its own list, so later changes to the caller's list do
        // not reach it until the next update.
        list.clear()
        list.addAll(callPermissions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    class CallPermissionsViewHolder(
        private val callPermissionsDependencyProvider: CallPermissionsDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemCallPermissionsBinding.bind(itemView)

        fun bind(callPermissions: CallPermissions, position: Int) {
            val id = callPermissions.id
            binding.tvUsername.text = callPermissions.with.username
            Glide.with(itemView.context).load(callPermissions.with.photo?.displayUrl)
                .placeholder(R.drawable.placeholder_img).into(binding.civUserPicture)
            // The old listener is removed first. Otherwise setting isChecked on a recycled row
            // would fire accept or reject for the id bound to that row before.
            binding.scCallPermissions.setOnCheckedChangeListener(null)
            // Only the exact state "accepted" turns the switch on, and any other state shows it
            // off.
            binding.scCallPermissions.isChecked = callPermissions.state == "accepted"

            // The listener captures this row's id, so a later toggle acts on the permission bound
            // here.
            binding.scCallPermissions.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    callPermissionsDependencyProvider.callPermissionsRepository.acceptCallPermission(id)
                else
                    callPermissionsDependencyProvider.callPermissionsRepository.rejectCallPermission(id)
            }
        }
    }
}
