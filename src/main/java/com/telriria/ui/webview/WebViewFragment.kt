/*
 * Hosts a WebView driven by a WebViewModel and downloads PDF files on request through the system
 * DownloadManager. The view model sets up the WebView once the view exists, and the toolbar action
 * reloads the model's current URL. Each download registers a completion receiver before
 * enqueueing. Receivers stay in downloadReceivers until their own download finishes, enqueueing
 * fails or the fragment is destroyed.
 */
package com.telriria.ui.webview


import com.telriria.R
import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.ui.binding.WebPageBinding
import app.common.listener.ActionListener
import app.home.menu.MenuItem2
import app.di.core.CarCallback
import app.di.core.WebViewModel

class WebViewFragment : BaseFragment<WebPageBinding, WebViewModel>(), CarCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Completion receivers still registered with the activity; each is removed from here whenever
     * it is unregistered, so none is unregistered twice, which would throw.
     */
    private val downloadReceivers = mutableListOf<BroadcastReceiver>()

    /**
     * Unregisters every receiver whose download has not finished yet before the fragment goes
     * away.
     */
    override fun onDestroy() {
        downloadReceivers.forEach { activity?.unregisterReceiver(it) }
        downloadReceivers.clear()
        super.onDestroy()
    }

    override fun getLayoutId() =  R.layout.web_view_layout

    override fun hasStubLayouts() = true

    override fun getViewModelClass() = WebViewModel::class.java

    override fun bindViewModel(viewModel: WebViewModel) {
        viewModel?.view = this
    }

    /**
     * Hands the binding's WebView to the view model once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as WebViewModel?)?.setupWebView(getBinding().webView)
    }

    override fun createToolbarConfig() = MenuItem2(
        R.mipmap.ic_launcher,
        getString(R.string.toolbar_title),
        R.string.reload,
        object : ActionListener {
            // Sets the loading flag, reloads the URL held by the view model, then clears the error
            // state; the !! throws if currentUrl is null.
            override fun perform() {
                // Reloads the current page
                (viewModel as WebViewModel?)?.let { viewModel ->
                    viewModel.loading.set(true)
                    getBinding().webView.loadUrl(viewModel.currentUrl.get()!!)
                    viewModel.hideError()
                }
            }
        },
        viewModel?.localizedResources!!
    )

    /**
     * Without storage write permission this only requests it and returns without starting the
     * download.
     */
    override fun onCarSelected(id: String?, url: String) {
            when{
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ->{
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 110
                    )
                    return
                }
                else -> {
                    try {
                        val uri = Uri.parse(url)
                        val request = DownloadManager.Request(uri)
                        // With an empty or null id the file name is the last path segment, so a
                        // path of /files/brochure.pdf gives brochure.pdf, while an id of 42 gives
                        // 42.pdf. A URL without a path makes the !! throw, which ends in the
                        // failure snackbar.
                        val name = if (TextUtils.isEmpty(id)) {
                            val path = uri.path!!
                            path.substring(
                                path.lastIndexOf(
                                    "/"
                                ) + 1
                            )
                        } else "$id.pdf"
                        request.apply {
                            setTitle(name)
                            setMimeType("application/pdf")
                            setAllowedOverMetered(true)
                            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                        }
                        // Shows a message once the download has finished
                        var downloadId = -1L
                        val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
                            override fun onReceive(ctx: Context?, intent: Intent?) {
                                // Unregisters on the completion broadcast for its own download,
                                // so each registration shows the message at most once.
                                if (intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                                // Dropping it from the list first keeps onDestroy from
                                // unregistering it a second time.
                                downloadReceivers.remove(this)
                                activity?.unregisterReceiver(this)
                                val message = activity?.getString(R.string.download_started)
                                message?.let { msg -> hostActivity!!.showSnackbar(msg, 1) }
                            }
                        }
                        // Registered before enqueue so the completion broadcast cannot arrive
                        // before the receiver exists; the receiver compares against downloadId,
                        // which stays -1 until enqueue returns.
                        activity?.let {
                            it.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                            downloadReceivers.add(onComplete)
                        }
                        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                        downloadId = try {
                            manager?.enqueue(request) ?: -1L
                        } catch (e: Exception) {
                            // If enqueue throws, the receiver is unregistered before rethrowing,
                            // so the outer catch reports the failure without leaving it
                            // registered.
                            if (downloadReceivers.remove(onComplete)) activity?.unregisterReceiver(onComplete)
                            throw e
                        }
                        // Reached as soon as the request is enqueued, not when the file is done.
                        hostActivity!!.showSnackbar(getString(R.string.download_complete), 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hostActivity!!.showSnackbar(getString(R.string.download_failed), 1)
                    }
            }
        }
    }
}
