package catalog;

import app.binding.BasePresenter;

/** A presenter whose view shows a list of items (ScreenEventObserver's list branch). */
public class CatalogPresenter extends BasePresenter {
}
