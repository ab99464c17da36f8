/*
 * On every slider page change it hides the boost tooltip, moves the image progress indicator to
 * the new position, and then asks the view model to reload profile details for the fragment's
 * user.
 */
package com.evviren.hola.app.mvvm.profile

class ProfileFragmentCurrentPageListener(private val fragment: ProfileFragment) :
    HolaSliderHandle.CurrentPageListener {
    override fun onCurrentPageChanged(currentPosition: Int) {
        fragment.hideBoostPhotoTooltipVisibility()
        fragment.setImageProgressSlider(currentPosition)
        fragment.profileViewModel.getProfileDetails(fragment.userId)
    }
}
