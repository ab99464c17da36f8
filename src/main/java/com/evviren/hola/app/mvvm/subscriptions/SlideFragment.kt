/*
 * Shows one banner slide, choosing its title and image from the section number and promotion flag
 * stored in the fragment arguments. onCreate reads both arguments and passes the section number to
 * a SliderViewModel, whose mapped LiveData turns it into a zero-based array index. onCreateView
 * inflates one of two layouts and observes that index to fill the text and image. The flag has to
 * be read in onCreate, because onCreateView runs afterwards and uses it to pick the layout.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R

class SlideFragment : Fragment() {

    private lateinit var sliderViewModel: SliderViewModel
    private var isSubPromotion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sliderViewModel = ViewModelProvider(this).get(SliderViewModel::class.java)
        // The apply block only copies the flag into the field; the section number is then read
        // from the same bundle, and null arguments fall back to section 1, the first slide.
        val index = arguments?.apply {
            getBoolean(IS_SUB_PROMOTION, false).also {
                isSubPromotion = it
            }
        }?.getInt(ARG_SECTION_NUMBER) ?: 1
        sliderViewModel.setIndex(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutId = if (isSubPromotion) {
            R.layout.item_sub_promotion
        } else {
            R.layout.subscriptions_banner_item
        }
        val root = inflater.inflate(layoutId, container, false)
        val textView: TextView = root.findViewById(R.id.pager_text)
        val imageView: ImageView = root.findViewById(R.id.pager_image)
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed; section 4 arrives as index 3 and selects BANNER_5.
        sliderViewModel.text.observe(viewLifecycleOwner) {
            textView.setText(PAGE_TITLES[it])
            imageView.setImageResource(PAGE_IMAGE[it])
        }
        return root
    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val IS_SUB_PROMOTION = "IS_SUB_PROMOTION"

        /**
         * BANNER_4 is skipped, so the four array positions 0 to 3 line up with adapter positions 0
         * to 3 and section numbers 1 to 4.
         */
        private val PAGE_TITLES = intArrayOf(
            SubscriptionBannerType.BANNER_1.text,
            SubscriptionBannerType.BANNER_2.text,
            SubscriptionBannerType.BANNER_3.text,
            SubscriptionBannerType.BANNER_5.text
        )
        private val PAGE_IMAGE = intArrayOf(
            SubscriptionBannerType.BANNER_1.image,
            SubscriptionBannerType.BANNER_2.image,
            SubscriptionBannerType.BANNER_3.image,
            SubscriptionBannerType.BANNER_5.image,
        )

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        fun newInstance(sectionNumber: Int, isSubPromotion: Boolean = false): SlideFragment {
            // Values go into the arguments bundle rather than fields, so Android restores them
            // when it recreates the fragment.
            return SlideFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                    putBoolean(IS_SUB_PROMOTION, isSubPromotion)
                }
            }
        }
    }
}
