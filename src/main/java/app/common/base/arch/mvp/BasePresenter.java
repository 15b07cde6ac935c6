package app.common.base.arch.mvp;

/**
 * Holds the attached view between attachView and detachView.
 */
public class BasePresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
