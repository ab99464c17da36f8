/*
 * Renders the Instagram section of the profile editor. bind first sets the connection line, then
 * either shows a horizontal list of the account's photos through the shared
 * InstagramPhotoListAdapter or shows a placeholder layout instead. When connected, the line is
 * built from a formatted string that contains the stored username, with one part underlined and
 * another tinted white. Tapping it then asks the profile edit repository to disconnect.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.InstagramPhotoListAdapter
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.model.Instagram
import com.evviren.hola.app.mvvm.profileedit.model.Photo

import java.util.ArrayList

class InstagramViewHolder(
    private val profileEditDependencyProvider: ProfileEditDependencyProvider,
    private val instagramPhotoListAdapter: InstagramPhotoListAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val connectionText: TextView = itemView.findViewById(R.id.ig_connection_message)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.instagram_photos_recycler_view)
    private val placeHolder: LinearLayout = itemView.findViewById(R.id.instagram_photos_placeholder)

    /**
     * After each bind exactly one of the photo list and the placeholder is visible; both are set
     * every time because the holder is reused.
     */
    fun bind(instagram: Instagram) {
        setConnectionText(instagram.connected)
        if (instagram.connected) {
            bindInstagramPhotos(instagram.photoList)
            recyclerView.visibility = View.VISIBLE
            placeHolder.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            placeHolder.visibility = View.VISIBLE
        }
    }

    private fun setConnectionText(connected: Boolean) {
        if (connected) {
            val disconnectText = profileEditDependencyProvider.resourceManager.getString(
                R.string.disconnect_button,
                profileEditDependencyProvider.sharedPrefRepository.getInstagramUsername()
            )
            val disconnectSpannable = SpannableString(disconnectText)
            // The tail is everything after the first "— ", and the underline runs from where that
            // tail starts to the end of the text.
            val userNameTail = disconnectText.substringAfter("— ")
            disconnectSpannable.setSpan(
                UnderlineSpan(), disconnectText.length - userNameTail.length, disconnectText.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val possessiveApostrophe = disconnectText.substringBefore("@")
            // The white span starts at the first "@" and ends three characters before the tail
            // starts. Example: for a text of length 30 with "@" at index 10 and a 4-character
            // tail, the underline covers 26–30 and the white span 10–23.
            disconnectSpannable.setSpan(
                ForegroundColorSpan(Color.WHITE), possessiveApostrophe.length, disconnectText.length - userNameTail.length - 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            connectionText.text = disconnectSpannable
        } else {
            connectionText.text =
                profileEditDependencyProvider.resourceManager.getString(R.string.instagram_connection_description)
        }
        // The listener is replaced on every bind and captures this bind's connected flag, so a tap
        // does nothing while disconnected.
        connectionText.setOnClickListener {
            if (connected) {
                profileEditDependencyProvider.profileEditRepository.disconnectInstagramAccount()
            }
        }
    }

    private fun bindInstagramPhotos(photos: ArrayList<Photo>) {
        recyclerView.apply {
            // Each connected bind attaches a new horizontal layout manager, and the single adapter
            // passed in at construction receives the photo list.
            this.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            this.adapter = instagramPhotoListAdapter
        }
        instagramPhotoListAdapter.updatePhotos(photos)
    }
}
