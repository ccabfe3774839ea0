/*
 * Holds one menu entry's icon, texts and optional action, and resolves drawable and string
 * resource ids through LocalizedResources at construction. The five constructors fill different
 * subsets of fields. Anything a constructor leaves out keeps its default: an empty title, or null
 * for the rest. Only listener can be changed after construction.
 */
package app.home.menu

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.common.listener.ActionListener
import app.di.resources.LocalizedResources

class MenuItem2 {

    var title = ""
        private set
    var icon: Drawable? = null
        private set
    var subtitle: String? = null
        private set
    var description: String? = null
        private set
    var listener: ActionListener? = null

    /**
     * The title resource's text goes into subtitle rather than title, so title stays empty and
     * listener stays null.
     */
    constructor(
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        resourceProvider: LocalizedResources
    ) {
        this.icon = resourceProvider.getDrawable(iconRes)
        this.subtitle = resourceProvider.getString(titleRes)
        this.description = resourceProvider.getString(descriptionRes)
    }

    constructor(
        @DrawableRes iconRes: Int,
        subtitle: String?,
        @StringRes titleRes: Int,
        listener: ActionListener?,
        resourceProvider: LocalizedResources
    ) {
        this.icon = resourceProvider.getDrawable(iconRes)
        this.subtitle = subtitle
        this.title = resourceProvider.getString(titleRes)
        this.listener = listener
    }

    constructor(
        @DrawableRes iconRes: Int,
        subtitle: String?,
        description: String?,
        @StringRes titleRes: Int,
        listener: ActionListener?,
        resourceProvider: LocalizedResources
    ) {
        this.icon = resourceProvider.getDrawable(iconRes)
        this.subtitle = subtitle
        this.description = description
        this.title = resourceProvider.getString(titleRes)
        this.listener = listener
    }

    /**
     * Leaves title empty and listener null, with only the icon resolved from a resource.
     */
    constructor(
        @DrawableRes iconRes: Int,
        subtitle: String?,
        description: String?,
        resourceProvider: LocalizedResources
    ) {
        this.icon = resourceProvider.getDrawable(iconRes)
        this.subtitle = subtitle
        this.description = description
    }

    /**
     * Leaves every field at its default.
     */
    constructor() {
    }
}
