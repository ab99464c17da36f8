/*
 * Hosts the four-page setup flow and keeps the pager on the first step the user has not finished.
 * Once the view exists, it gets the view model, watches the stored user, asks for spoken languages
 * and attaches the page adapter. Each user value goes through changePage, which asks the view
 * model for the right page. A page listener keeps the counter text, progress bar and keyboard in
 * step with the visible page. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.evviren.hola.app.mvvm.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.databinding.SetupFragmentBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.BaseFragment

import javax.inject.Inject

class SetupFragment : BaseFragment() {

    @BindView(R.id.setup_progress)
    lateinit var progressBar: ProgressBar

    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    lateinit var setupViewModel: SetupViewModel

    @Inject
    lateinit var resourceManager: ResourceManager

    override fun setLayoutId(): Int {
        return R.layout.setup_fragment
    }

    private var _binding: SetupFragmentBinding? = null
    /**
     * Throws if used after onDestroyView has cleared _binding or before onCreateView has set it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = SetupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel = ViewModelProvider(this, viewModeFactory).get(SetupViewModel::class.java)

        // The observer is tied to the view lifecycle, so it stops with the view and does not write
        // to a cleared binding.
        setupViewModel.userLiveData.observe(viewLifecycleOwner, Observer { loginUser ->
            changePage(loginUser)
        })

        setupViewModel.getLanguages()

        // Uses the child manager so the page fragments are nested inside this fragment.
        buildViewPager(childFragmentManager)

        binding.setupViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(index: Int) {
                // The pager index is zero-based, so index 2 is shown as step 3.
                val position = index + 1
                // Falls back to 4, the adapter's fixed count, if no adapter is attached yet. For
                // index 2, position 3 and count 4 go into the indicator string, and the progress
                // bar is set to 3.
                val count = binding.setupViewPager.adapter?.count ?: 4
                val text = getString(R.string.setupIndicator, position, count)
                binding.indicatorCounter.text = text
                binding.setupProgress.progress = position
                when (index) {
                    // Page 0 is the username page, so the keyboard is shown there and hidden on
                    // every other page.
                    0 -> showKeyboard()
                    else -> hideKeyboard()
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
    }

    fun changePage(loginUser: LoginUser) {
        val position = setupViewModel.getCurrentPosition(loginUser)
        // Sets the page only when it differs, so a repeated user value does not move the pager
        // again.
        if (position != binding.setupViewPager.currentItem) {
            binding.setupViewPager.currentItem = position
        }
    }

    fun onSpeakSent() {
        // Index 3 is the permission page, the last of the adapter's four pages.
        binding.setupViewPager.currentItem = 3
    }

    private fun buildViewPager(fragmentManager: FragmentManager) {
        binding.setupViewPager.adapter = SetupViewPagerAdapter(fragmentManager)
    }
}
