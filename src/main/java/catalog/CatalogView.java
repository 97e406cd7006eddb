package catalog;

import java.util.List;

/** The view of a CatalogPresenter. */
public interface CatalogView {
    void showItems(List items);
}
