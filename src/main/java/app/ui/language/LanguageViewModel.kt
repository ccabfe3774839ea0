package app.ui.language

import androidx.databinding.ObservableBoolean
import app.base.BaseViewModel
import app.common.listener.IdClickListener

class LanguageViewModel() : BaseViewModel<Any?>(), IdClickListener{
    @JvmField var isArabic = ObservableBoolean(false)
    @JvmField var isLanguageChanged : ObservableBoolean = ObservableBoolean(false)
    private var currentLanguage = ""



    override fun onStart() {
        super.onStart()
        isArabic.set(if (repository().getLanguage().equals("ar")) true else false)
        // Snapshot of the language when the screen starts; canApplyLanguage() compares the
        // current choice with this snapshot, not with the previous tap.
        currentLanguage = "${repository().getLanguage()}"

    }

    override fun onStop() {

    }

    override fun onIdClick(id: Int, position: Int) {
        TODO("Not yet implemented")
    }

    fun canApplyLanguage(): Boolean {//method for check that some thing changed in ui
        // Case-sensitive match, so switching back to the starting language reports no change.
        return currentLanguage!!.equals(if (isArabic.get()) "ar" else "en",false) == false
    }

    fun switchToArabic(){
        isArabic.set(true)
        if(canApplyLanguage()){
            isLanguageChanged.set(true)
        }else{
            isLanguageChanged.set(false)
        }
    }

    fun switchToEnglish(){
        isArabic.set(false)
        if(canApplyLanguage()){
            isLanguageChanged.set(true)
        }else{
            isLanguageChanged.set(false)
        }
    }

}
