/*
 * Creates a second Firebase app named "Hola" from the release URL, app id and API key string
 * resources, and exposes that app's Realtime Database. FirebaseCandidateProvider obtains this
 * class through dependency injection and builds its signaling paths under the database root
 * reference.
 */
package com.evviren.hola.app.mvvm.call

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R

class FirebaseSecondaryApp {
    private val firebaseDatabase: FirebaseDatabase

    init {
        val firebaseUrl =
            HolaApp.appInstance.getString(R.string.firebase_url_release)
        val secondaryAppId =
            HolaApp.appInstance.getString(R.string.firebase_app_id_release)
        val secondaryApiKey =
            HolaApp.appInstance.getString(R.string.firebase_api_key_release)
        // Configures the properties for the secondary Firebase application
        val options = FirebaseOptions.Builder()
            .setApiKey(secondaryApiKey)
            .setApplicationId(secondaryAppId)
            .setDatabaseUrl(firebaseUrl)
            .build()

        // Initialize the secondary application. Only options parameters are configured.
        val app = FirebaseApp.initializeApp(HolaApp.appInstance, options, "Hola")
        firebaseDatabase = FirebaseDatabase.getInstance(app)
    }

    /**
     * Returns the one database instance built in init; every call returns the same object.
     */
    fun getSecondaryApp() = firebaseDatabase
}
