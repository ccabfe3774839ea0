/*
 * Holds one FAQ entry as observable question, answer and expanded fields for a list row, filled
 * from an FAQ model when one is given.
 */
package app.faq

import com.telriria.R

import android.view.View
import androidx.databinding.ObservableField
import app.filter.BaseScreenViewModel
import com.telriria.data.model.FAQ

class FaqItem : BaseScreenViewModel {
    @JvmField
    var question = ObservableField<String>("")
    @JvmField
    var answer = ObservableField<String>("")
    @JvmField
    var expanded = ObservableField<Boolean>(false)
    @JvmField
    var clickListener: View.OnClickListener = ToggleClickListener(this)


    constructor() : super()

    /**
     * A null faq sets both texts to null, not the empty strings they start with.
     */
    constructor(faq: FAQ?) : this() {
        question.set(faq?.question)
        answer.set(faq?.answer)
    }

    override fun getLayoutId(): Int {
        return R.layout.faq_list_item_layout
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }
}
