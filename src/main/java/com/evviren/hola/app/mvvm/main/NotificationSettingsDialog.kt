/*
 * Builds a custom alert dialog that offers to open the system notification settings. Its layout
 * comes from view binding inflated in onCreate. The window and the button get GradientDrawable
 * backgrounds, each configured through DrawableUtil.
 */
package com.evviren.hola.app.mvvm.main

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ViewNotificationSettingsDialogBinding
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.service.NotificationUtils

class NotificationSettingsDialog(context: Context) : AlertDialog(context) {

    private lateinit var binding: ViewNotificationSettingsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initView, because binding is lateinit and reading it earlier
        // throws.
        binding = ViewNotificationSettingsDialogBinding.inflate(LayoutInflater.from(context))

        setWindowBackground()
        // The inflated root replaces the dialog's own content, so every control comes from the
        // binding.
        setContentView(binding.root)
        initView()

    }

    private fun setWindowBackground() {
        window?.run {
            setBackgroundDrawable(GradientDrawable().also {
                // The colour and the 20f go to DrawableUtil's setAttributes, applied to the dialog
                // window rather than the content view.
                with(DrawableUtil) { it.setAttributes(this@NotificationSettingsDialog.context, R.color.white, 20f) }
            })
        }
    }

    private fun initView() = binding.run {

        val testBackground = GradientDrawable().also {
            with(DrawableUtil) { it.setAttributes(goToSettings.context, R.color.pale_grey, 31f) }
        }
        goToSettings.background = testBackground

        goToSettings.setOnClickListener {
            // The settings screen is opened before the dialog closes itself.
            NotificationUtils.openNotificationSettings(goToSettings.context)
            dismiss()
        }

        maybeLater.setOnClickListener {
            // Dismisses the dialog without any other action.
            dismiss()
        }

    }
}
