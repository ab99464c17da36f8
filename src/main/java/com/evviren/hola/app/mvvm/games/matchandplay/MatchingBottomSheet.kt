/*
 * Bottom sheet shown while the user waits in a match queue. It cycles through profile photo URLs
 * passed as arguments, and it switches between an in-progress view and a timeout view with a retry
 * button. It observes the repository's queueLiveData: a non-null queue stores its id and starts
 * the photo list, and null shows the timeout state. The adapter's currentIndexLiveData drives the
 * scrolling, posting the next index each second and wrapping back to zero. The cancel button,
 * retry, onPause and onCancel all go through dismiss(), which stops the scroll, leaves the current
 * queue and posts null to queueLiveData.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BottomSheetMatchingBinding
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class MatchingBottomSheet(var matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider) :
    BottomSheetDialogFragment() {

    private var _binding: BottomSheetMatchingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * A Handler created with no Looper binds to the looper of the thread that constructs this
     * fragment.
     */
    var autoScrollHandler = Handler()
    /**
     * Replaced on every index change, so dismiss can remove only the latest one; the isInitialized
     * check covers a dismiss that happens before any queue arrived.
     */
    lateinit var autoScrollRunnable: Runnable

    /**
     * Assigned when a non-null queue arrives. updateList posts index 0 before this assignment, but
     * postValue delivers after the current callback returns, so the index observer finds it
     * already set.
     */
    lateinit var matchingLinearLayoutManager: LinearLayoutManager
    var matchingProfileAdapter = MatchingProfileAdapter()

    /**
     * Filled from the PHOTOS argument in handleExtras and handed to the adapter each time a queue
     * arrives.
     */
    var photoList = ArrayList<String>()

    /**
     * Id of the joined queue; dismiss leaves this queue when the id is non-null.
     */
    var currentQueueId: String? = null

    var gameType: String? = null
    var genderPreference: String? = null

    companion object {

        /**
         * Null or blank strings and a null or empty list are left out of the bundle, so
         * handleExtras keeps its defaults for them: null and an empty list.
         */
        fun newInstance(
            matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider,
            gameType: String?,
            genderPreference: String?,
            photoList: ArrayList<String>?
        ): MatchingBottomSheet {
            val fragment = MatchingBottomSheet(matchAndPlayDependencyProvider)
            val bundle = Bundle()
            if (gameType != null && gameType.isNotBlank()) {
                bundle.putString(GAME_TYPE, gameType)
            }
            if (genderPreference != null && genderPreference.isNotBlank()) {
                bundle.putString(GENDER_OPTION, genderPreference)
            }
            if (photoList != null && photoList.isNotEmpty()) {
                bundle.putStringArrayList(PHOTOS, photoList)
            }
            fragment.arguments = bundle
            return fragment
        }

        const val GAME_TYPE = "game_type"
        const val GENDER_OPTION = "gender_option"
        const val PHOTOS = "photos"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMatchingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must be read before the queue observer runs, because that observer hands
        // photoList to the adapter.
        handleExtras()

        binding.mapMatchingCancel.setOnClickListener(cancelClickListener)
        binding.mapMatchingRetryIcon.setOnClickListener(retryClickListener)

        // Consume touches so the user cannot scroll the list manually
        binding.mapMatchingRecyclerView.setOnTouchListener { _, _ -> true }

        // A non-null value means a queue was joined and shows the photos and in-progress text;
        // null shows the timeout text with the retry icon.
        matchAndPlayDependencyProvider.matchAndPlayRepository.queueLiveData.observe(this) {
            if (it != null) {

                currentQueueId = it.id

                matchingProfileAdapter.updateList(photoList)

                binding.mapMatchingGameIcon.setImageResource(
                    matchAndPlayDependencyProvider.resourceManager.getGameIconResource(
                        it.gameType
                    )
                )

                // A new layout manager is built for each queue value, so the field always refers
                // to the one attached to the list.
                matchingLinearLayoutManager = LinearLayoutManager(context)
                binding.mapMatchingRecyclerView.apply {
                    layoutManager = matchingLinearLayoutManager
                    adapter = matchingProfileAdapter
                }
                binding.mapMatchingRecyclerView.visibility = View.VISIBLE
                binding.mapMatchingRetryIcon.visibility = View.GONE

                binding.mapMatchingMainDescription.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_in_progress_description)
                binding.mapMatchingMainTitle.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_in_progress_title)
                binding.mapMatchingMainTitle.setTextColor(
                    resources.getColor(R.color.aqua_marine)
                )
                // The empty listener replaces the retry listener that the timeout branch puts on
                // the title, so tapping the title no longer retries.
                binding.mapMatchingTitleContainer.setOnClickListener {}

            } else {

                currentQueueId = null

                binding.mapMatchingRecyclerView.visibility = View.GONE
                binding.mapMatchingRetryIcon.visibility = View.VISIBLE

                binding.mapMatchingMainDescription.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_timeout_description)
                binding.mapMatchingMainTitle.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_timeout_title)
                binding.mapMatchingMainTitle.setTextColor(
                    resources.getColor(R.color.mango)
                )
                binding.mapMatchingTitleContainer.setOnClickListener(retryClickListener)
            }
        }

        matchingProfileAdapter.currentIndexLiveData.observe(this) {

            // Example with three photos: indices 0, 1 and 2 each schedule a scroll to index + 1
            // one second later. At 3, which equals itemCount, the else branch scrolls back to 0
            // and the cycle starts again.
            if (it < matchingProfileAdapter.itemCount) {

                autoScrollRunnable = Runnable {

                    // The runnable can fire after onDestroyView has cleared _binding, and then
                    // binding throws; the exception is logged instead of crashing.
                    try {
                        matchingLinearLayoutManager.smoothScrollToPosition(
                            binding.mapMatchingRecyclerView,
                            RecyclerView.State(),
                            it + 1
                        )

                        // Posting the next index calls this observer again, which forms the
                        // auto-scroll loop.
                        matchingProfileAdapter.currentIndexLiveData.postValue(it + 1)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                autoScrollHandler.postDelayed(autoScrollRunnable, 1000)
            } else {

                matchingLinearLayoutManager.smoothScrollToPosition(
                    binding.mapMatchingRecyclerView,
                    RecyclerView.State(),
                    0
                )
                // Resetting to 0 restarts the one-second cycle from the first photo.
                matchingProfileAdapter.currentIndexLiveData.postValue(0)
            }
        }
    }

    //Hide the bottom sheet if the User leaves the app while it is open
    override fun onPause() {
        super.onPause()
        // isRemoving is already true while a dismiss is in progress, so pausing during that
        // dismiss does not dismiss again.
        if (!isRemoving) dismiss()
    }

    /**
     * Stops the scroll loop first so no more index posts are scheduled, then leaves the queue,
     * then clears the shared queueLiveData so its observers see no queue.
     */
    override fun dismiss() {
        if (::autoScrollRunnable.isInitialized) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable)
        }
        currentQueueId?.let {
            matchAndPlayDependencyProvider.matchAndPlayRepository.leaveQueue(it)
        }
        // postValue delivers asynchronously, so observers receive null after this method returns.
        matchAndPlayDependencyProvider.matchAndPlayRepository.queueLiveData.postValue(null)
        super.dismiss()
    }

    // Swipe down, back and tapping outside cancel the dialog without calling dismiss() above.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    val cancelClickListener = View.OnClickListener {
        dismiss()
    }

    /**
     * Rejoins with the same game type and gender preference before dismissing. When retry is
     * pressed from the timeout state, currentQueueId is null, so dismiss leaves no queue; it only
     * posts null and closes this sheet.
     */
    val retryClickListener = View.OnClickListener {
        matchAndPlayDependencyProvider.matchAndPlayRepository.getInQueue(
            gameType,
            genderPreference
        )
        dismiss()
    }

    /**
     * A missing key leaves its field at the default value; a present PHOTOS key replaces the
     * contents of photoList.
     */
    fun handleExtras() {
        if (arguments == null) {
            return
        }

        if (arguments!!.containsKey(GAME_TYPE)) {
            gameType = arguments!!.getString(GAME_TYPE)
        }

        if (arguments!!.containsKey(GENDER_OPTION)) {
            genderPreference = arguments!!.getString(GENDER_OPTION)
        }

        if (arguments!!.containsKey(PHOTOS)) {
            photoList.clear()
            // The !! relies on newInstance putting this key only with a non-empty list.
            photoList.addAll(arguments!!.getStringArrayList(PHOTOS)!!)
        }
    }

    inner class MatchingProfileAdapter : RecyclerView.Adapter<MatchingProfileViewHolder>() {

        /**
         * The adapter's own copy of the photo URLs; updateList replaces it as a whole.
         */
        private val list = ArrayList<String>()
        /**
         * Index of the photo the auto-scroll has reached; the fragment's observer advances it.
         */
        val currentIndexLiveData = MutableLiveData<Int>()
        var itemHeight: Int = 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MatchingProfileViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.map_matching_profile_item, parent, false)
            // measure(0, 0) passes UNSPECIFIED specs, which yields the item's natural height for
            // itemHeight.
            view.measure(0, 0)
            itemHeight = view.measuredHeight
            return MatchingProfileViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: MatchingProfileViewHolder, position: Int) {
            holder.bind(list[position])
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateList(list: List<String>) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
            // Resetting to 0 restarts the auto-scroll loop through the fragment's observer.
            currentIndexLiveData.postValue(0)
        }
    }

    inner class MatchingProfileViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(url: String) {
            val imageView: CircleImageView = itemView.findViewById(R.id.map_matching_profile)

            // The placeholder shows while the image loads; DiskCacheStrategy.ALL caches both the
            // source and the transformed image.
            Glide.with(itemView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(imageView)
        }
    }
}
