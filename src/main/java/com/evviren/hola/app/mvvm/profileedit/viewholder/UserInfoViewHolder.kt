/*
 * Binds the editable profile fields (username, about, job title, company and education) and copies
 * each edit straight into the userInfo object held by the profile edit repository. Every field
 * follows the same sequence: set the text, remove the watcher stored by the previous bind, then
 * add a new watcher and store it. With one watcher field per input, a reused holder does not pile
 * up watchers, so each keystroke writes to the repository once. The about field also keeps a
 * character counter in step with its text.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo

class UserInfoViewHolder(
    private val profileEditDependencyProvider: ProfileEditDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * This shared Editable factory wraps the bound strings, and a null model value becomes an
     * empty editable.
     */
    private val editableFactory = Editable.Factory.getInstance()
    private val usernameField: TextInputEditText = itemView.findViewById(R.id.username_input)
    private val aboutField: TextInputEditText = itemView.findViewById(R.id.about_input)
    private val jobTitleField: TextInputEditText = itemView.findViewById(R.id.job_title_input)
    private val companyField: TextInputEditText = itemView.findViewById(R.id.company_input)
    private val educationField: TextInputEditText = itemView.findViewById(R.id.education_input)
    private val aboutCharacterCounter: TextView = itemView.findViewById(R.id.about_character_counter)
    /**
     * Each watcher field holds the listener added by the most recent bind so that the next bind
     * can remove it; all of them are null until the first bind.
     */
    private var usernameWatcher: TextWatcher? = null
    private var aboutWatcher: TextWatcher? = null
    private var jobTitleWatcher: TextWatcher? = null
    private var companyWatcher: TextWatcher? = null
    private var educationWatcher: TextWatcher? = null
    /**
     * Each bind method touches only its own input, its own watcher and, for about, the counter, so
     * the order of these calls carries no dependency.
     */
    fun bind(item: UserInfo) {
        bindUsername(item.username)
        bindAbout(item.about)
        bindJobTitle(item.jobTitle)
        bindCompany(item.company)
        bindEducation(item.education)
    }

    private fun bindUsername(username: String?) {
        // The text is set before the watcher below is added, so the new watcher does not write
        // this initial value back. The previous bind's watcher is removed only after it, so on a
        // rebind that one still copies the bound value into the repository.
        usernameField.text = editableFactory.newEditable(username ?: "")
        usernameField.removeTextChangedListener(usernameWatcher)
        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and are left empty.
        usernameField.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher writes the whole current text, not just the change, so after each
                // edit the repository holds the field's full contents.
                profileEditDependencyProvider.profileEditRepository.userInfo.username = s.toString()
            }
        }.also { usernameWatcher = it })
    }

    private fun bindAbout(about: String?) {
        aboutField.text = editableFactory.newEditable(about ?: "")
        aboutField.removeTextChangedListener(aboutWatcher)
        // The counter is set here by hand because the new watcher was not yet attached when the
        // text was set. For example, an about text of "hello" shows "5/500".
        aboutCharacterCounter.text = "${aboutField.text.toString().length}/500"
        aboutField.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                profileEditDependencyProvider.profileEditRepository.userInfo.about = s.toString()
                // The count is recomputed from the full text on every edit, so deletions lower it
                // as well.
                aboutCharacterCounter.text = "${s.toString().length}/500"
            }

        }.also { aboutWatcher = it })
    }

    private fun bindJobTitle(jobTitle: String?) {
        jobTitleField.text = editableFactory.newEditable(jobTitle ?: "")
        // This follows the same order as bindUsername: the text is set first, then the old watcher
        // is swapped for a new one.
        jobTitleField.removeTextChangedListener(jobTitleWatcher)
        jobTitleField.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                profileEditDependencyProvider.profileEditRepository.userInfo.jobTitle = s.toString()
            }
        }.also { jobTitleWatcher = it })
    }

    private fun bindCompany(company: String?) {
        companyField.text = editableFactory.newEditable(company ?: "")
        companyField.removeTextChangedListener(companyWatcher)
        companyField.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                profileEditDependencyProvider.profileEditRepository.userInfo.company = s.toString()
            }
        }.also { companyWatcher = it })
    }

    private fun bindEducation(education: String?) {
        educationField.text = editableFactory.newEditable(education ?: "")
        educationField.removeTextChangedListener(educationWatcher)
        educationField.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Education is bound last, so when bind returns each of the five inputs carries
                // exactly one watcher from this holder.
                profileEditDependencyProvider.profileEditRepository.userInfo.education = s.toString()
            }
        }.also { educationWatcher = it })
    }
}
