/*
 * Shows one photo loaded from a URL in the launching intent and hands the photo id to the view
 * model so the screen's actions can act on it. The activity is its own dependency provider, so the
 * view model reaches the repository through this activity's photoViewRepository. Intent extras are
 * read in onViewModelCreated. When the repository's close flag turns true, the activity returns
 * the photo-updated result code and finishes.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityPhotoViewBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.provider.model.constants.IntentCodes

class PhotoViewActivity : BaseActivity<PhotoViewViewModel>(), PhotoViewDependencyProvider {

    companion object {
        const val PHOTO_URL_KEY = "photo_url"
        const val PHOTO_ID_KEY = "photo_id"

        /**
         * The returned intent has no extras, so the caller must put the URL and id under
         * PHOTO_URL_KEY and PHOTO_ID_KEY for a photo to show and for the actions to work.
         */
        fun getIntent(activity: Activity): Intent {
            return Intent(activity, PhotoViewActivity::class.java)
        }
    }

    /**
     * The view model reaches the photo id and close flag through this property, so they live in
     * this repository.
     */
    override val photoViewRepository: PhotoViewRepository = PhotoViewRepository()

    override val viewModel: PhotoViewViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { PhotoViewViewModel(this) })
            .get(PhotoViewViewModel::class.java)
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityPhotoViewBinding> by lazy {
        // 6 is the data binding variable id for the view model
        ActivityViewModelBinder<ActivityPhotoViewBinding>(this, R.layout.activity_photo_view, BR.viewModel)
    }

    /**
     * This is lazy, so the cast from the base binding first runs when loadPhoto uses it.
     */
    private val photoBinding by lazy {
        binding as ActivityPhotoViewBinding
    }

    override fun getResourceManager(): ResourceManager {
        return ResourceManager(this)
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // If extras are missing, both values are null: a null id turns the repository actions into
        // no-ops, and a null URL skips loading.
        val url = intent?.extras?.getString(PHOTO_URL_KEY)
        val id = intent?.extras?.getString(PHOTO_ID_KEY)

        viewModel.setPhotoId(id)
        loadPhoto(url)
    }

    override fun attachViewModelObservers() {
        super.attachViewModelObservers()

        viewModel.getCloseLiveData().observe(this, Observer {
            // The flag starts false, so the value delivered on subscribing is ignored and only a
            // successful request closes the screen.
            if (it) {
                setResult(IntentCodes.PHOTO_UPDATED_RESULT_CODE)
                finish()
            }
        })
    }

    private fun loadPhoto(url: String?) {
        // With no URL the image view stays empty.
        url ?: return

        Glide.with(photoBinding.photo)
            .load(url)
            .into(photoBinding.photo)
    }
}
