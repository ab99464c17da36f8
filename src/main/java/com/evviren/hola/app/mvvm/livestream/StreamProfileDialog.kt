/*
 * Shows a dialog with a stream participant's profile: a horizontally paged photo strip, a progress
 * indicator for the current photo, a follow toggle and a "more" action. onCreate injects the API
 * service, inflates the binding and wires the views. It then requests the first photo page and the
 * total photo count. Later photo pages come from checkAndGetMoreData, the ProfilePicturesListener
 * callback that the adapter receives. The count is held in a BehaviorSubject, so any attached item
 * can compute its progress whenever the count arrives. Every Rx subscription goes into one
 * CompositeDisposable, which is cleared on dismiss.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.StreamFollowUserRequestModel
import com.evviren.hola.app.data.network.response.StreamMoreSheetData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.databinding.ViewStreamMessageClickedPhotoBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class StreamProfileDialog(
    private val dataModel: StreamProfileDialogData,
    activity: FragmentActivity
) : AlertDialog(activity, R.style.StreamProfileHoverDialog), ProfilePicturesListener {

    /**
     * A weak reference does not keep the activity alive. It is used only to reach the activity's
     * fragment manager for the more sheet, and that step is skipped if the activity has been
     * collected.
     */
    private val showerActivity: WeakReference<FragmentActivity> = WeakReference(activity)
    /**
     * Local follow state. It is seeded from dataModel in onCreate and flipped after each
     * successful follow call.
     */
    private var isFollowed: Boolean = false

    @Inject
    lateinit var apiService: ApiService
    private lateinit var binding: ViewStreamMessageClickedPhotoBinding
    /**
     * Scope on the IO dispatcher that collects the throttled button click flows.
     */
    private val customCoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + Job())
    }
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * photoPageIndex is the next page to request. hasMorePhoto turns false once the server reports
     * no more pages. isFetchingPhotos blocks overlapping requests.
     */
    private var photoPageIndex = 0
    private var hasMorePhoto = true
    private var isFetchingPhotos = false

    private val photoAdapter by lazy {
        StreamProfilePicturesAdapter(this)
    }

    /**
     * A BehaviorSubject replays the latest count to each new subscriber, so an item attached
     * before the count arrived still gets its progress.
     */
    private var totalPhotos: BehaviorSubject<Int> = BehaviorSubject.create()
    private var indicatorProgressDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before checkAndGetMoreData and getPhotosCount run, because
        // apiService is lateinit and would throw if read first.
        HolaApp.appComponent.inject(this)
        isFollowed = dataModel.isFollowed
        binding = ViewStreamMessageClickedPhotoBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initView()
        checkAndGetMoreData()
        getPhotosCount()
    }

    private fun initView() {
        with(binding) {
            userName.text = dataModel.name
            profilePhotoList.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = photoAdapter
            }

            // Makes the horizontal list settle on one photo at a time.
            PagerSnapHelper().attachToRecyclerView(profilePhotoList)

            followButton.apply {
                background = GradientDrawable().apply {
                    this.setAttributes(this@StreamProfileDialog.context, R.color.opacity50Black, 10f)
                }
            }

            // Clicks pass through throttleFirst before each follow request.
            followButton.clicks().throttleFirst()
                .onEach {
                    followUser()
                }.launchIn(customCoroutineScope)

            moreButton.clicks().throttleFirst()
                .onEach {
                    showerActivity.get()?.let {
                        StreamMoreFragment.show(
                            it.supportFragmentManager,
                            StreamMoreSheetData(
                                dataModel.streamId,
                                dataModel.userId,
                                dataModel.name,
                                dataModel.profileUrl,
                                dataModel.isSelfStreamer,
                                dataModel.isReportToStreamer
                            )
                        )
                    }
                }.launchIn(customCoroutineScope)

            // Any StreamCloseSheetsEvent on the bus dismisses this dialog, and dismissing also
            // clears the subscriptions.
            RxBus.listen(StreamCloseSheetsEvent::class.java)
                .subscribe {
                    dismiss()
                }.addTo(compositeDisposable)

            setFollowButtonImage()
        }
    }

    override fun checkAndGetMoreData() {
        // Returns early when the last page has been seen or a request is still in flight, so
        // repeated calls while scrolling start no duplicate fetch.
        if (!hasMorePhoto || isFetchingPhotos) {
            return
        }
        isFetchingPhotos = true
        apiService.getUserPhotos(dataModel.userId, photoPageIndex, PAGE_LIMIT)
            .doOnError {
                Timber.e(it)
                // Resetting the flag lets a later call retry. The page index is unchanged, so the
                // same page is requested again.
                isFetchingPhotos = false
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isFetchingPhotos = false
                val data = it.data
                hasMorePhoto = data.hasMore
                // The index moves forward only on success. For example, after pages 0 and 1
                // succeed, the next call asks for page 2 with a limit of 10.
                photoPageIndex++
                photoAdapter.addMoreItems(data.photos)
            }.addTo(compositeDisposable)
    }

    private fun getPhotosCount() {
        apiService.getUserPhotosCount(dataModel.userId)
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val photosCount = it.data.count
                // The indicator is hidden when the user has no photos.
                binding.indicator.visibility = if (photosCount > 0) View.VISIBLE else View.GONE
                totalPhotos.onNext(it.data.count)
            }.addTo(compositeDisposable)
    }

    override fun onItemAttachedToWindow(position: Int) {
        // Disposes the previous subscription, so only the most recently attached item drives the
        // progress.
        indicatorProgressDisposable?.dispose()

        indicatorProgressDisposable = totalPhotos
            .subscribe {
                // A zero count is skipped, so the progress is never computed with a zero divisor.
                if (it != 0)
                    // For example, position 2 with 8 photos gives (3 / 8) * 100 = 37.5, which
                    // rounds to 38.
                    binding.indicator.progress =
                        (((position + 1).toFloat() / it.toFloat()) * 100).roundToInt()
            }.addTo(compositeDisposable)
    }

    private fun followUser() {
        apiService.followUser(dataModel.userId, StreamFollowUserRequestModel(dataModel.streamId))
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Success flips the current state instead of setting it to true. Then the button
                // is redrawn and the user id is published for other listeners.
                isFollowed = !isFollowed
                setFollowButtonImage()
                RxBus.publish(OnUserFollowedEvent(dataModel.userId))
            }.addTo(compositeDisposable)
    }

    private fun setFollowButtonImage() {
        // The followed state gets a grey rounded background built in code. The unfollowed state
        // uses a drawable resource.
        if (isFollowed) {
            binding.followButton.apply {
                setImageResource(R.drawable.viewer_followed_icon)
                background = GradientDrawable().apply {
                    this.setAttributes(
                        context,
                        R.color.pale_grey_three,
                        10f
                    )
                }
            }
        } else {
            binding.followButton.apply {
                setImageResource(R.drawable.viewer_follow_icon)
                background = ContextCompat.getDrawable(context, R.drawable.viewer_follow_icon_bg)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Disposes all Rx subscriptions added here, including the bus listener and the indicator
        // subscription.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Number of photos requested per page.
         */
        private const val PAGE_LIMIT = 10
    }
}
