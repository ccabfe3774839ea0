/*
 * Turns one Car into display-ready observable strings and flags for a single list row. All
 * formatting happens once, in the four-argument constructor. It stores the resources, parent list
 * model, rate and car, then fills each field through localized string templates. Afterwards only
 * outside code, such as the parent's favorite toggle, changes a field. The no-argument constructor
 * leaves every field at its default and resourceProviderObservable unassigned, so that property
 * must not be read until it is set.
 */
package app.brands.adapter.di

import com.telriria.R

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.di.resources.LocalizedResources
import app.filter.BaseScreenViewModel
import com.telriria.data.model.Car
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CarItemViewModel : BaseScreenViewModel {
    @JvmField
    val outOfStock = ObservableField(false)
    @JvmField
    val isFavorite = ObservableField(false)
    @JvmField
    val monthlyInstallment = ObservableField("")
    @JvmField
    val insuranceValue = ObservableField("")
    @JvmField
    val administrativeExpenses = ObservableField("")
    @JvmField
    val totalAmount = ObservableField("")
    @JvmField
    val updatedDate = ObservableField("")
    @JvmField
    val carCode = ObservableField("")
    @JvmField
    val installmentRateText = ObservableField("")
    @JvmField
    val hasShareLink = ObservableField(false)
    @JvmField
    val overBudget = ObservableBoolean(false)
    @JvmField
    val overBudgetMessage = ObservableField("")
    @JvmField
    val imageUrl = ObservableField("")
    /**
     * Must be assigned before any formatting call, so the full constructor sets it first.
     */
    lateinit var resourceProviderObservable: LocalizedResources

    @JvmField
    var parent: CarListViewModel? = null
    @JvmField
    val title = ObservableField("")
    @JvmField
    val priceFrom = ObservableField("")
    var installmentRate: String? = null
    @JvmField
    var car: Car? = null

    constructor() {

    }

    constructor(
        car: Car?,
        rate: String,
        resourceProvider: LocalizedResources,
        viewModel: CarListViewModel
    ) : this() {
        this.resourceProviderObservable = resourceProvider
        this.parent = viewModel
        this.installmentRate = rate
        this.car = car
        isFavorite.set(car?.isFavorite)

        // True when stock is missing or at most zero: stock 0 or -1 marks the car out of stock,
        // while stock 3 does not.
        outOfStock.set(car?.stock == null || car.stock!! <= 0)
        this.car = car
        // Only show the first image when it is a real value
        if (!(TextUtils.isEmpty(car?.images?.getOrNull(0)) || car?.images?.getOrNull(0)?.compareTo("null", true) == 0)) {
            // Otherwise imageUrl stays empty, so a first image of "" or "NULL" leaves it blank
            // because the check ignores case.
            imageUrl.set(car?.images?.getOrNull(0))
        }
        priceFrom.set(
            resourceProviderObservable.getString(R.string.price_from, car?.priceFrom)
        )
        hasShareLink.set(!car?.shareLink.isNullOrEmpty())
        // A missing brand, name or year becomes an empty string, but the double-space separators
        // stay, so brand "X", no name and year 2020 give "X    2020".
        title.set((car?.brand?.name ?: "") + "  " + (car?.name ?: "") + "  " + (car?.manufactureYear ?: ""))
        monthlyInstallment.set(
            resourceProviderObservable.getString(
                R.string.price_installment,
                car?.monthlyInstallment
            )
        )
        insuranceValue.set(

            resourceProviderObservable.getString(
                R.string.price_insurance, car?.insuranceValue
            )

        )
        installmentRateText.set(
            resourceProviderObservable.getString(R.string.text_interest_rate, installmentRate)
        )
        administrativeExpenses.set(
            resourceProviderObservable.getString(
                R.string.price_admin_fee, car?.administrativeExpenses
            )
        )
        totalAmount.set(
            resourceProviderObservable.getString(
                R.string.price_total, car?.totalAmount.toString()
            )
        )
        // Parses updatedAt with this fixed pattern in the default locale and time zone, then
        // reformats it as full month name, day and year; when updatedAt is null, updatedDate stays
        // empty.
        val formatter =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val convertedDate: Date? = car?.updatedAt?.let { formatter.parse(it) }
        val dt = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        dt.timeZone = TimeZone.getDefault()
        if (convertedDate != null) {
            updatedDate.set(
                resourceProviderObservable.getString(R.string.last_updated,
                    dt.format(convertedDate)
                )
            )
        }
        // A missing car code is passed to the template as an empty string.
        carCode.set(resourceProviderObservable.getString(R.string.car_code, car?.carCode ?: ""))
        overBudget.set(car?.overBudget ?: false)
        // The message is filled only for over-budget cars, from the advance payment and the
        // over-budget advance payment; otherwise it stays empty.
        if (overBudget.get()) {
            overBudgetMessage.set(
                resourceProviderObservable.getString(
                    R.string.exceeding_budget,
                    car?.advancePayment, car?.overBudgetAdvancePayment
                )
            )
        }
    }

    override fun getPayload(): Any {
        TODO("Not yet implemented")
    }

    /**
     * Layout resource for this row.
     */
    override fun getLayoutId(): Int {
        return R.layout.calculate_it_car_item_layout
    }


}
