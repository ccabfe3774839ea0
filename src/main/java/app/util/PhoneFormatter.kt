package app.util

import android.content.Context
import android.text.format.DateFormat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.request.RequestOptions
import com.telriria.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Text the screens show and send: digits in Arabic or Western form, plain numbers, server dates,
 * and YouTube links.
 */
object PhoneFormatter {

    private const val ARABIC_ZERO = '\u0660'
    private const val PERSIAN_ZERO = '\u06F0'
    private const val SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss"

    /** "0123" becomes "٠١٢٣". */
    @JvmStatic
    fun toArabicDigits(text: String): String =
        text.map { if (it in '0'..'9') ARABIC_ZERO + (it - '0') else it }.joinToString("")

    /** "٠١٢٣" (or Persian digits) becomes "0123". */
    @JvmStatic
    fun toWesternDigits(text: String): String = text.map {
        when (it) {
            in ARABIC_ZERO..ARABIC_ZERO + 9 -> '0' + (it - ARABIC_ZERO)
            in PERSIAN_ZERO..PERSIAN_ZERO + 9 -> '0' + (it - PERSIAN_ZERO)
            else -> it
        }
    }.joinToString("")

    /** A phone number as the server takes it: Western digits. */
    @JvmStatic
    fun format(phone: String): String = toWesternDigits(phone)

    /** A server time as a clock time in the device's format, e.g. "3:45 PM"; "" for none. */
    @JvmStatic
    fun format(date: String?, context: Context): String {
        if (date.isNullOrEmpty()) return ""
        val parsed = SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date) ?: return ""
        return DateFormat.getTimeFormat(context).format(parsed)
    }

    /** A server time as a date in the device's format, e.g. "Mar 5, 2021". */
    @JvmStatic
    fun formatDate(date: String, context: Context): String {
        val parsed = SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date) ?: return ""
        return DateFormat.getMediumDateFormat(context).format(parsed)
    }

    /** An entered amount as a number to parse: "١٠,٠٠٠" becomes "10000". */
    @JvmStatic
    fun toPlainNumber(text: String): String = toWesternDigits(text).filter { it.isDigit() || it == '.' }

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /** The video id of a YouTube link ("…/embed/ID", "…watch?v=ID&…", "youtu.be/ID"). */
    @JvmStatic
    fun extractVideoId(url: String): String {
        var id = url
        for (marker in listOf("embed/", "watch?v=", "youtu.be/")) {
            val at = id.indexOf(marker)
            if (at >= 0) id = id.substring(at + marker.length)
        }
        val end = id.indexOfFirst { it == '&' || it == '?' || it == '/' }
        return if (end >= 0) id.substring(0, end) else id
    }

    /** How a video thumbnail loads: a spinner while loading, the grey placeholder on failure. */
    @JvmStatic
    fun thumbnailOptions(context: Context): RequestOptions {
        val progress = CircularProgressDrawable(context)
        progress.strokeWidth = 5f
        progress.centerRadius = 50f
        progress.start()
        return RequestOptions().placeholder(progress).error(R.color.placeholder_gray).centerCrop()
    }
}
