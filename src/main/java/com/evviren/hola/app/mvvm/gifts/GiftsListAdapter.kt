/*
 * Binds a list of gift records to grid rows and runs the two actions a row offers. Each row shows
 * the gift's name and icon, and a status of expired, convert (with the diamond amount) or
 * converted. The info button asks the view model for the gift's details and copies them into the
 * view model's observable fields. It then fills the popup in the activity's own layout and shows
 * it. The convert action fetches the same details into a separate live data and then calls
 * convertDiamonds, which reads expiry and state from those fields. A successful conversion shows a
 * notification and restarts the activity so the list reloads.
 */
package com.evviren.hola.app.mvvm.gifts

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GiftsListItemBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.provider.helper.RichNotification
import com.squareup.picasso.Picasso
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Keeps the list object it was given, not a copy, so clear() and any outside change act on the
 * same list.
 */
class GiftsListAdapter(
    private var giftUsers: MutableList<UserGiftsModel>,
    private var viewModel: GiftsViewModel,
    private val activity: GiftsActivity,
) :
    RecyclerView.Adapter<GiftsListAdapter.GiftsItemViewHolder>() {

    /**
     * Holds no cached views; onBindViewHolder binds the row's layout again on each call.
     */
    class GiftsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftsItemViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to its parent itself.
         */
        val adapterLayout = LayoutInflater.from(parent.context).inflate(R.layout.gifts_list_item, parent, false)

        return GiftsItemViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int {
        return giftUsers.size
    }


    /**
     * Empties the caller's list object as well, then redraws every row because no range is known.
     */
    fun clear() {
        giftUsers.clear()
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: GiftsItemViewHolder, position: Int) {
        val itemBinding = GiftsListItemBinding.bind(holder.itemView)
        // This is the activity's binding, where the popup lives, so all rows write to the same
        // popup views and the last fetch to arrive wins.
        val binding = activity.giftsBinding
        val item = giftUsers[position]
        // Items with an empty id only keep their slot in the grid
        if (item.id == ""){
            holder.itemView.visibility = View.INVISIBLE
        }else{
            holder.itemView.visibility = View.VISIBLE
            // Only a claimed gift converts; a recycled row drops the convert listener of its previous gift.
            itemBinding.convertDiamondsInItem.setOnClickListener(null)
            // Expiry is checked before state, so an expired gift shows as expired even when its
            // state is claimed, and it gets no convert listener.
            if(item.expired == true) {
                itemBinding.giftStatus.text = activity.resources.getString(R.string.expired)
                itemBinding.diamondAmountItem.text = ""
                itemBinding.diamondAmountItem.visibility = View.GONE
                itemBinding.giftItemDiamondUnit.visibility = View.GONE
                itemBinding.giftStatus.setTextColor(activity.resources.getColor(R.color.gift_bottom_action))

            }else if(item.state == "claimed") {
                itemBinding.giftStatus.text = activity.resources.getString(R.string.convert)
                itemBinding.diamondAmountItem.text = item.diamonds.toString()
                itemBinding.diamondAmountItem.visibility = View.VISIBLE
                itemBinding.giftItemDiamondUnit.visibility = View.VISIBLE
                itemBinding.giftStatus.setTextColor(activity.resources.getColor(R.color.gift_progress_bar))
                itemBinding.convertDiamondsInItem.setOnClickListener {
                    // The observer below copies the fetched details into the view model before
                    // calling convertDiamonds. That call checks expiry and state from those
                    // fields, not from item, so this order is required. The previous tap's observer
                    // and gift info are dropped first, so only this gift's fetched details convert it.
                    viewModel.getGiftInfoLiveData.removeObservers(activity)
                    viewModel.getGiftInfoLiveData.value = null
                    viewModel.getGiftInfo(item.id, "outer")
                    viewModel.getGiftInfoLiveData.observe(activity, {
                        // observe delivers the current value at once, which is the null just set
                        // above, so this guard skips it and waits for the fetched result.
                        if (it == null) return@observe
                        viewModel.sendingUserNameObservableField.set(it.user.username)
                        viewModel.sendingGiftTypeObservableField.set(it.gift.type)
                        viewModel.isGiftExpiredObservableField.set(it.gift.expired)
                        viewModel.sendingGiftStateObservableField.set(it.gift.state)
                        viewModel.sendingGiftDiamondsObservableField.set(it.gift.diamonds)
                        viewModel.sendingGiftSentDateObservableField.set(it.gift.createdAt)
                        viewModel.sendingGiftExpiresAtObservableField.set(it.gift.expirationDate)
                        viewModel.userPhotoUrlObservableField.set(it.user.photo.url)
                        convertDiamonds(item.id)
                    })
                }
            }else if(item.state == "converted") {
                itemBinding.giftStatus.text = activity.resources.getString(R.string.converted)
                itemBinding.diamondAmountItem.text = ""
                itemBinding.diamondAmountItem.visibility = View.GONE
                itemBinding.giftItemDiamondUnit.visibility = View.GONE
                itemBinding.giftStatus.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.gift_bottom_action))

            }

            // A new ResourceManager maps item.type to a display name and an icon resource on each
            // call; the name is uppercased with the default locale.
            itemBinding.giftName.text = ResourceManager(activity).getGiftNameString(item.type).uppercase(Locale.getDefault())
            itemBinding.giftImage.setImageResource(ResourceManager(activity).getGiftIconResource(item.type))

            itemBinding.itemInfoButton.setOnClickListener {
                // The previous tap's observer and gift info are dropped, so the popup shows this gift alone.
                viewModel.getGiftInfoSecondLiveData.removeObservers(activity)
                viewModel.getGiftInfoSecondLiveData.value = null
                viewModel.getGiftInfo(item.id, "inner")
                viewModel.getGiftInfoSecondLiveData.observe(activity, {
                    if (it == null) return@observe
                    viewModel.sendingUserNameObservableField.set(it.user.username)
                    viewModel.sendingGiftTypeObservableField.set(it.gift.type)
                    viewModel.isGiftExpiredObservableField.set(it.gift.expired)
                    viewModel.sendingGiftStateObservableField.set(it.gift.state)
                    viewModel.sendingGiftDiamondsObservableField.set(it.gift.diamonds)
                    viewModel.sendingGiftSentDateObservableField.set(it.gift.createdAt)
                    viewModel.sendingGiftExpiresAtObservableField.set(it.gift.expirationDate)
                    viewModel.userPhotoUrlObservableField.set(it.user.photo.url)

                    val type = viewModel.sendingGiftTypeObservableField.get()
                    // type!! throws if the fetched gift carries no type.
                    binding.sendingUser.text =  ResourceManager(activity).getGiftNameString(type!!)
                    binding.giftDetailImage.setImageResource(ResourceManager(activity).getGiftIconResource((type)))

                    Picasso.get().load(viewModel.userPhotoUrlObservableField.get()!!).into(binding.userPhoto)
                    binding.dateSentDate.text = getDate(viewModel.sendingGiftSentDateObservableField.get()!!)
                    binding.expiresAtDate.text = getDate(viewModel.sendingGiftExpiresAtObservableField.get()!!)

                    // The popup uses the same order as the row: expiry first, then the claimed and
                    // converted states from the freshly copied fields.
                    if(viewModel.isGiftExpiredObservableField.get()!!) {
                        binding.actionName.text = activity.resources.getString(R.string.expired)
                        binding.diamondAmount.text = ""
                        binding.diamondAmount.visibility = View.GONE
                        binding.actionName.setTextColor(activity.resources.getColor(R.color.white))
                        binding.iconImage.setImageResource(R.drawable.ic_expired_icon)
                        binding.iconCircle.visibility = View.VISIBLE
                        binding.iconImage2.visibility = View.GONE
                    }else if (viewModel.sendingGiftStateObservableField.get() == "claimed"){
                        binding.actionName.text = activity.resources.getString(R.string.convert)
                        binding.diamondAmount.text =  viewModel.sendingGiftDiamondsObservableField.get().toString()
                        binding.diamondAmount.visibility = View.VISIBLE
                        binding.actionName.setTextColor(activity.resources.getColor(R.color.gift_progress_bar))
                        binding.iconImage2.setImageResource(R.drawable.ic_diamond_unit)
                        binding.iconCircle.visibility = View.GONE
                        binding.iconImage2.visibility = View.VISIBLE

                    }else if(viewModel.sendingGiftStateObservableField.get() == "converted") {
                        binding.actionName.text = activity.resources.getString(R.string.converted)
                        binding.diamondAmount.text = ""
                        binding.diamondAmount.visibility = View.GONE
                        binding.actionName.setTextColor(activity.resources.getColor(R.color.white))
                        binding.iconImage2.setImageResource(R.drawable.ic_check_circle)
                        binding.iconCircle.visibility = View.GONE
                        binding.iconImage2.visibility = View.VISIBLE
                    }

                    // Handler() with no argument uses the current thread's looper, which is the
                    // main thread because LiveData observers run there. The popup and its dimmed
                    // foreground appear 500 ms after its fields are filled.
                    Handler().postDelayed({
                        binding.foregroundLayout.foreground = ColorDrawable(activity.resources.getColor(R.color.popup_bg))
                        binding.giftInfoPopup.visibility = View.VISIBLE
                    }, 500)


                    // This listener is set again on each info tap, so it deletes the gift whose
                    // popup was opened last. The activity then finishes and restarts with its own
                    // intent to reload the list.
                    binding.infoIconLeftBg.setOnClickListener {
                        viewModel.deleteGift(item.id)
                        binding.foregroundLayout.foreground = ColorDrawable(activity.resources.getColor(R.color.transparent))
                        binding.giftInfoPopup.visibility = View.GONE
                        activity.finish()
                        activity.startActivity(activity.intent)
                    }

                    // The popup's convert button relies on the fields this observer just filled,
                    // so convertDiamonds checks this gift's expiry and state.
                    binding.convertDiamonds.setOnClickListener {
                        convertDiamonds(item.id)
                    }
                })
            }
        }
    }

    // Formats an ISO date such as "2021-05-07T..." as "07 MAY '21"
    private fun getDate(response: String): String {
        val date = response.substringBefore('T')
        // Fixed offsets assume a yyyy-MM-dd prefix. For example, "2021-05-07T10:00" gives day
        // "07", month "05" and year "21". A shorter string throws StringIndexOutOfBoundsException,
        // and the month name is cut to its first three characters.
        val day = response.substring(8, 10)
        val month = getMonth(response.substring(5,7).toInt()).substring(0,3).uppercase(Locale.getDefault())
        val year = response.substring(2,4)
        val dateString = "$day $month \'$year"

        return dateString
    }

    /**
     * Converts only when the view model's fields say the gift is not expired and is claimed. These
     * fields come from the most recent fetch, not from the row's item. If the expiry field was
     * never set, !! throws.
     */
    private fun convertDiamonds(id: String) {
        val binding = activity.giftsBinding
        if (viewModel.isGiftExpiredObservableField.get()!! == false){
            if(viewModel.sendingGiftStateObservableField.get() == "claimed"){
                viewModel.convertGift(id)
                // An earlier conversion that failed leaves its observer; it is dropped, so one result restarts once.
                viewModel.getConvertDiamondsLiveData.removeObservers(activity)
                // The emitted value is ignored. Any emission shows the notification, closes the
                // popup and restarts the activity. The title uses the gift's diamonds; the
                // subtitle uses diamondCountObservableField, which this adapter never sets.
                viewModel.getConvertDiamondsLiveData.observe(activity, {
                    RichNotification.setStyle(RichNotification.Style.DIAMOND)
                        .setTitle(activity.resources.getString(R.string.converted_diamond_title, viewModel.sendingGiftDiamondsObservableField.get()!!.toInt()))
                        .setText(activity.resources.getString(R.string.converted_diamond_subtitle, viewModel.diamondCountObservableField.get()!!.toInt()))
                        .setIcon("\uD83D\uDC8E")
                        .show(activity)
                    binding.foregroundLayout.foreground = ColorDrawable(activity.resources.getColor(R.color.transparent))
                    binding.giftInfoPopup.visibility = View.GONE
                    activity.finish()
                    activity.startActivity(activity.intent)
                })
            }
        }
    }

    /**
     * Maps a 1-based month to the 0-based months array of the default locale, so 5 gives the fifth
     * month's name. A value of 0 or below throws ArrayIndexOutOfBoundsException.
     */
    fun getMonth(month: Int): String {
        return DateFormatSymbols().months[month - 1]
    }



}
