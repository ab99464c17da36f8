/*
 * Editable profile text fields, each of which defaults to an empty string.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class UserInfo(var username: String = "",
var about: String = "",
var jobTitle: String = "",
var company: String = "",
 var education: String = "")
