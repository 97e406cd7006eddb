package app.binding;

/**
 * Base of the presenters (the view they drive and their disposables), also used by the shop as
 * the holder of its screen's views (root, error and no-connection layouts, content, refresh
 * layout; MainShopFragment reads the content as shop and the refresh layout as swipeRefresh).
 */
public class BasePresenter {
    public Object view;
    public Object disposables;
    public Object root;
    public Object generalError;
    public Object noConnection;
    public Object content;
    public Object refreshLayout;
    public Object shop;
    public Object swipeRefresh;

    public BasePresenter() {
    }

    public BasePresenter(Object root, Object generalError, Object noConnection, Object content, Object refreshLayout, int kind) {
        this.root = root;
        this.generalError = generalError;
        this.noConnection = noConnection;
        this.content = content;
        this.refreshLayout = refreshLayout;
        this.shop = content;
        this.swipeRefresh = refreshLayout;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
