package com.telriria.ui.base.buttons

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonBinding
import com.telriria.BR
import com.telriria.R

/**
 * A button that turns into a progress spinner while its work runs: loading hides the text, shows
 * the spinner and takes no clicks; a disabled button is grey and takes no clicks either.
 * From XML it takes android:text and android:drawableStart. Its background is a plain placeholder:
 * one colour, a darker one while pressed, grey while disabled.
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
        // The binding shows iconPressed while isEnabled is true and icon otherwise.
        val background = StateListDrawable()
        background.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(context, R.drawable.button_bg_pressed))
        background.addState(intArrayOf(), ContextCompat.getDrawable(context, R.drawable.button_bg_normal))
        binding.setIconPressed(background)
        binding.setIcon(ContextCompat.getDrawable(context, R.drawable.button_bg_disabled))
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
    }
}
