/*
 * Sets up the app process: it applies a stored language to the base context, builds the Dagger
 * injector from AppComponentBuilder and keeps that builder's LocalizedResources. It also creates
 * an AppNavigator lazily from those resources, exposes itself through a static instance and
 * registers a notification channel. DaggerApplication's onCreate calls applicationInjector, so
 * resourceProvider and instance are only set once onCreate has run.
 */
package com.telriria.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.di.component.AppComponentBuilder
import app.di.module.Marker
import app.di.module.Sentinel
import app.di.resources.LocalizedResources
import app.filter.AppNavigator
import app.util.LocaleUtils
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DaggerApplication_MembersInjector

class BaseApplication : DaggerApplication() {
    /**
     * Fills androidInjector and resourceProvider from one builder; getComponent reads resourceProvider, so
     * calling it before this runs throws for the unset lateinit.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val builder: AppComponentBuilder =
            AppComponentBuilder(Sentinel(), Marker(), this, null)

        DaggerApplication_MembersInjector.injectAndroidInjector(this, builder.androidInjector())
        resourceProvider = builder.resourceProvider()
        return builder
    }

    override fun attachBaseContext(base: Context) {
        // The context returned by applyStoredLanguage becomes this application's base context, so
        // anything resolved through the application context goes through that wrapper.
        super.attachBaseContext(LocaleUtils.applyStoredLanguage(base))
    }

    lateinit var resourceProvider: LocalizedResources

    @JvmField
    var component: AppNavigator? = null

    /**
     * Builds the navigator on the first call and reuses the cached one after that. Because
     * component is a public field, a value assigned from outside is returned as it is.
     */
    fun getComponent(): AppNavigator {
        if (component == null) {
            component = AppNavigator(resourceProvider)
        }
        return component!!
    }

    override fun onCreate() {
        // This super call runs Dagger injection through applicationInjector, which sets
        // resourceProvider.
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Reading BaseApplication.instance before this line throws
        // UninitializedPropertyAccessException.
        instance = this
        resources
        // Notification channels exist only from API 26. Below that, notifications are posted
        // without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "TestApp Channel" // The user-visible name of the channel.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mNotificationChannel =
                NotificationChannel("TestChannel", name, importance)
            // Register the channel with the system.
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mNotificationChannel)
        }
    }

    companion object {
        lateinit var instance: BaseApplication
    }
}
