/*
 * Creates a new SliderViewModel on each get() call, passing the LocalizedResources to its
 * constructor rather than assigning fields afterwards as the other view model factories here do.
 */
package app.slider;

import app.di.resources.LocalizedResources;

public final class SliderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LocalizedResources> preferences;

    public SliderFactory(javax.inject.Provider<LocalizedResources> preferences2) {
        this.preferences = preferences2;
    }

    @Override
    public Object get() {
        SliderViewModel sliderViewModel = new SliderViewModel(this.preferences.get());
        return sliderViewModel;
    }
}
