package com.telriria.ui.base.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonBinding
import com.telriria.BR
import com.telriria.R

/**
 * A button that turns into a progress spinner while its work runs: loading hides the text, shows
 * the spinner and takes no clicks; a disabled button is dimmed and takes no clicks either.
 * From XML it takes android:text and android:drawableStart; its background is the view's own.
 */
class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: ButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loading_button, this, true)

    private var loading = false
    private var enabledState = true
    private var clickListener: View.OnClickListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.drawableStart))
        binding.setVariable(BR.btnText, a.getText(0)?.toString())
        binding.setVariable(BR.BtnStartDrawableIcon, a.getDrawable(1))
        a.recycle()
        binding.button.setOnClickListener { clickListener?.onClick(this) }
        applyState()
    }

    fun setIsLoading(isLoading: Boolean) {
        loading = isLoading
        applyState()
    }

    fun setIsEnabled(isEnabled: Boolean) {
        enabledState = isEnabled
        applyState()
    }

    /** [listener] gets this LoadingButton as the clicked view. */
    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun setText(text: CharSequence?) {
        binding.setVariable(BR.btnText, text?.toString())
        binding.executePendingBindings()
    }

    private fun applyState() {
        binding.setVariable(BR.isLoading, loading)
        binding.setVariable(BR.isEnabled, enabledState)
        binding.executePendingBindings()
        binding.button.isEnabled = enabledState && !loading
        alpha = if (enabledState) 1f else 0.5f
    }
}
