/*
 * Exposes violation data to the UI through two LiveData fields. Each method hands its field to the
 * repository from the dependency provider instead of returning a value, so callers observe the
 * field for the result.
 */
package com.evviren.hola.app.mvvm.violations

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.ViolationsInfoResponseBody
import com.evviren.hola.app.data.network.response.ViolationsResponseBody
import com.evviren.hola.app.mvvm.core.BaseViewModel

class ViolationsViewModel(private val violationsDependencyProvider: ViolationsDependencyProvider): BaseViewModel() {

  var violationsLiveData = MutableLiveData<ViolationsResponseBody>()
  var violationsInfoLiveData = MutableLiveData<ViolationsInfoResponseBody>()

  fun getViolations() {
    violationsDependencyProvider.violationsRepository.getViolations(violationsLiveData)
  }

  fun getViolationsInfo() {
    violationsDependencyProvider.violationsRepository.getViolationsInfo(violationsInfoLiveData)
  }

}
