/*
 * Wraps one CreditCard as a data-bound list item that uses credit_card_item_layout. The card's id
 * goes into an observable field for the layout.
 */
package app.brands.adapter

import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.R
import com.telriria.data.model.CreditCard

class CreditCardItem() : BaseScreenViewModel() {

    @JvmField
    val cardId = ObservableField("")
    @JvmField
    val label = ObservableField("")
    @JvmField
    val subtitle = ObservableField("")
    @JvmField
    var creditCard: CreditCard? = null

    /**
     * Stores the card and copies its id. Label and subtitle stay empty strings, and a null card
     * leaves cardId null.
     */
    constructor(creditCard: CreditCard?, resourceProvider: LocalizedResources) : this() {
        this.creditCard = creditCard
        cardId.set(creditCard?.id)
    }

    override fun getLayoutId(): Int {
        return R.layout.credit_card_item_layout
    }

    override fun getPayload(): Any? {
        TODO("Not yet implemented")
    }
}
