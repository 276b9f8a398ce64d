package app.clean.main.di.component.core;

/**
 * The injection component the MVP screens receive in inject(...). The screens build their presenters
 * with new, so there is nothing for the component to set.
 */
public class AppComponent {

    public void inject(Object target) {
    }

    public void injectInto(Object target) {
    }

    public void injectPresenter() {
    }

    public void provideActivity() {
    }
}
