/*
 * Application class that starts process-wide services once, in order: it records itself as the
 * static instance, starts Firebase, Facebook and Flurry analytics, then initialises
 * SharedPreferenceUtil and the default Realm configuration. The companion holds the instance and
 * analytics handle that setFirebaseEvent reads; both stay null until onCreate runs.
 */
package com.galrira.app.apps

import android.os.Bundle
import android.util.Log
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.galrira.app.R
import com.galrira.app.storage.SharedPreferenceUtil
import io.realm.Realm
import io.realm.RealmConfiguration

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        setInstance(this)
        // FirebaseApp must be initialised before Firebase.analytics is read on the next line.
        FirebaseApp.initializeApp(this)
        setFirebaseAnalytics(Firebase.analytics)
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
        // Flurry starts with the API key from string resources, reports uncaught exceptions and
        // background sessions, and logs verbosely.
        FlurryAgent.Builder()
            .withDataSaleOptOut(false)
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(this, getString(R.string.flurry_api_key))

        // Init Shared Preference
        SharedPreferenceUtil.init(this)
        SharedPreferenceUtil.save()
        setupRealm()
    }

    private fun setupRealm() {
        // With schema version 0 and deleteRealmIfMigrationNeeded, a stored schema that differs
        // makes Realm delete the file and start empty instead of migrating.
        val config = RealmConfiguration.Builder(this)
            .name(getString(R.string.app_name))
            .schemaVersion(0)
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(config)

    }

    companion object {
        /**
         * JvmName renames the accessors so they do not clash with the explicit getInstance() and
         * setInstance() below, which have the same JVM signatures.
         */
        @get:JvmName("instanceValue") @set:JvmName("instanceValue") var instance: App? = null
        private var firebaseAnalytics: FirebaseAnalytics? = null
        private fun setInstance(instance: App) {
            this.instance = instance
        }
        @Synchronized
        fun getInstance(): App? {
            return instance
        }

        fun getFirebaseAnalytics(): FirebaseAnalytics? {
            return firebaseAnalytics
        }

        fun setFirebaseAnalytics(firebaseAnalytics: FirebaseAnalytics?) {
            this.firebaseAnalytics = firebaseAnalytics
        }

        /**
         * Sends one event name with platform=android to Firebase, Flurry and Facebook; only the
         * Firebase call is skipped while its handle is null.
         */
        fun setFirebaseEvent(eventName: String) {
            val bundle = Bundle()
            bundle.putString("platform", "android")

            getFirebaseAnalytics()?.logEvent(eventName, bundle)

            // Logging an event.
            val eventValue: MutableMap<String, String> =
                HashMap()
            eventValue["platform"] = "android"
            FlurryAgent.logEvent(eventName, eventValue)
            val logger = AppEventsLogger.newLogger(getInstance())
            logger.logEvent(eventName, bundle)
        }
    }
}
