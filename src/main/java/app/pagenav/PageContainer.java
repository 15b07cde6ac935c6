package app.pagenav;

import app.common.base.arch.mvp.BaseView;

/**
 * A browser tab as PageSwitcher sees it: the container its pages go into.
 */
public interface PageContainer extends BaseView {
    int getContainerId();
}
