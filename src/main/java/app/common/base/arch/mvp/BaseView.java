package app.common.base.arch.mvp;

/**
 * Marker for the views a BasePresenter drives.
 */
public interface BaseView {
}
