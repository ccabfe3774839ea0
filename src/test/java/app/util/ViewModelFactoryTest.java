/*
 * Checks how ViewModelFactory picks a creator: an exact class key wins, a subtype's creator serves
 * a supertype with no entry, and an unknown class throws IllegalArgumentException.
 */
package app.util;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactoryTest {
    static class Screen extends ViewModel {}
    static class DetailScreen extends Screen {}
    static class OtherScreen extends ViewModel {}

    @Test
    public void createsTheExactClassFirstThenASubtypeAndRefusesAnUnknownOne() {
        Screen screen = new Screen();
        DetailScreen detail = new DetailScreen();
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new LinkedHashMap<>();
        // The LinkedHashMap iterates DetailScreen before Screen, so the exact Screen match below
        // must still beat this earlier subtype entry.
        creators.put(DetailScreen.class, () -> detail);
        creators.put(Screen.class, () -> screen);
        ViewModelFactory factory = new ViewModelFactory(creators);

        assertSame(screen, factory.create(Screen.class));
        assertSame(detail, factory.create(DetailScreen.class));
        creators.remove(Screen.class);
        // With Screen's key gone, a factory built now serves Screen.class from the DetailScreen
        // creator.
        assertSame(detail, new ViewModelFactory(creators).create(Screen.class));
        assertThrows(IllegalArgumentException.class, () -> factory.create(OtherScreen.class));
    }
}
