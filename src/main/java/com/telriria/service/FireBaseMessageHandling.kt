/*
 * Turns incoming Firebase Cloud Messaging pushes into one system notification that opens
 * BottomNavigationActivity. onMessageReceived clears the per-message state and lets
 * showNotification build and post a notification from the notification payload. It then lets
 * handleNotificationType read the data map, point the launch intent at a screen through an
 * ActivityName extra, send a broadcast and post the same builder again. Every post goes through
 * postNotification, which sets up the channel on newer Android versions and always uses
 * notification id 0. onNewToken saves a refreshed token in preferences and passes it to
 * appRepository.
 */
package com.telriria.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.network.callbacks.ApiClient
import app.network.enums.ActivityType
import app.strings.StringDecoder
import com.telriria.R
import com.telriria.ui.navigation.BottomNavigationActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import javax.inject.Inject

class FireBaseMessageHandling : FirebaseMessagingService() {
    private var notificationManager: NotificationManager? = null
    /**
     * Non-null only after showNotification has run for the current message, so a data-only message
     * gets its broadcast but posts no notification.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    @Inject
    lateinit var appRepository: ApiClient
    private var launchIntent: Intent? = null
    /**
     * Shared by the builder and the channel created in postNotification; on Android 8 and later
     * the notification appears only if both use the same id.
     */
    private val channelId: String = "Acme Chanel 1"

    override fun onCreate() {
        // Injection runs before super.onCreate so that appRepository is set before onNewToken can
        // use it.
        AndroidInjection.inject(this)
        super.onCreate()
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Log.d("FireBaseMessageHandling", "From: ${remoteMessage.from}")
            Log.d("FireBaseMessageHandling", "data: ${remoteMessage.data}")
            // The builder and the launch intent belong to one message only.
            notificationBuilder = null
            launchIntent = null
            // Messages without a notification payload skip this block and go on to the data map.
            remoteMessage.notification?.let { notification ->
                val title = notification.title ?: ""
                val body: String? = notification.body
                val imagePath = notification.imageUrl?.toString()
                // A notification payload without a body shows nothing, even when it has a title or
                // an image.
                if (body != null) {
                    showNotification(title, body, imagePath)
                }
            }

            // With both payloads, this runs after showNotification and posts the same builder
            // again with its new launch intent, replacing the first post under id 0.
            if (remoteMessage.data.isNotEmpty()) {
                handleNotificationType(remoteMessage.data)
            }


        } catch (ex: Exception) {
            // Any failure, including a missing or non-numeric notificationType, is printed and the
            // message is otherwise dropped.
            println(ex.message)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        Log.d("FireBaseMessageHandling", "Refreshed token: $refreshedToken")
        // The token is stored under a decoded preference key before it is passed to
        // registerSelectedLanguage.
        appRepository.settings.preferences.edit()
            .putString(StringDecoder.decode(-2079540025313655485L), refreshedToken)
            .apply()
        appRepository.registerSelectedLanguage(refreshedToken)

    }


    fun showNotification(title: String, body: String, imagePath: String?) {
        notificationManager = baseContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // launchIntent is cleared for each message; handleNotificationType replaces it with one
        // carrying an ActivityName extra.
        if (launchIntent == null)
            launchIntent = Intent(baseContext, BottomNavigationActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK empties
        // any existing task, so a tap starts BottomNavigationActivity fresh.
        launchIntent?.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        notificationBuilder = baseContext.let { context ->
            NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_EVENT)
                .setVibrate(longArrayOf(1000, 1000))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setColor(ContextCompat.getColor(context, R.color.bg_color_12))
        }

        // isEmpty is true for both null and "", and in both cases the text-only notification is
        // posted at once.
        if (!TextUtils.isEmpty(imagePath)) {
            // The local copy ties the Glide callbacks to this message's builder, even if a later
            // message replaces the field before the image arrives.
            val builder = notificationBuilder
            Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {

                        // A failed image load still posts the notification, just without the
                        // picture.
                        builder?.apply {
                            postNotification(this)
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        builder?.apply {
                            // BigPictureStyle replaces the BigTextStyle set earlier, so the
                            // expanded view shows the image instead of the full body.
                            setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
                            postNotification(this)
                        }
                        return false
                    }

                })
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        } else
            notificationBuilder?.apply { postNotification(this) }

    }


    fun handleNotificationType(data: MutableMap<String, String>) {
        // A missing key makes the !! throw, and a non-numeric value makes toInt throw; either way
        // the catch in onMessageReceived ends the message before the broadcast.
        val notificationType: Int = data["notificationType"]?.toInt()!!
        Log.d("FireBaseMessageHandling", "type: $notificationType")
        // Each data message gets a fresh intent; types not matched below leave it without an
        // ActivityName extra, and both brand types lead to newBrandsListFrag.
        launchIntent = Intent(baseContext, BottomNavigationActivity::class.java)
        when (ActivityType.fromValue(notificationType)) {
            ActivityType.NEW_NEWS_LIST -> {
                launchIntent!!.putExtra("ActivityName", "newNewsListFrag")

            }
            ActivityType.NEW_CARS_LIST -> launchIntent!!.putExtra("ActivityName", "newCarsFragment")
            ActivityType.NEW_BRANDS_LIST -> launchIntent!!.putExtra("ActivityName", "newBrandsListFrag")
            ActivityType.NEW_BRANCHES_LIST -> launchIntent!!.putExtra("ActivityName", "newBranchesListFrag")
            ActivityType.NEW_BRAND_DETAILS -> launchIntent!!.putExtra("ActivityName", "newBrandsListFrag")
            ActivityType.NEW_CAR_DETAILS -> launchIntent!!.putExtra("ActivityName", "newCarDetailsFrag")
            else -> {}
        }
        // FLAG_UPDATE_CURRENT puts the new ActivityName into the shared PendingIntent of the posted notification.
        notificationBuilder?.setContentIntent(PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        // This broadcast goes out for every data message that gets past the type parsing, whatever
        // its type and whether or not a notification was shown.
        val intent = Intent("BroadCastReceiver")
        intent.putExtra("IsFromUnSeeNotification", true)


        sendBroadcast(intent)
        notificationBuilder?.apply {
            postNotification(this)
        }

    }

    fun postNotification(builder: NotificationCompat.Builder) {
        // Notification channels exist only from API 26, so older versions skip channel setup and
        // play the sound themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                channelId, "NOTIFICATION_CHANNEL_NAME", importance
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager?.createNotificationChannel(notificationChannel)
            // Every post uses id 0, so only the latest notification from this service stays
            // visible.
            notificationManager?.notify(0, builder.build())

        } else {
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val r = RingtoneManager.getRingtone(baseContext, defaultSoundUri)
            r.play()
            notificationManager?.notify(0, builder.build())
        }

    }

}
