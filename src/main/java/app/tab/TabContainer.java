/*
 * View contract for the tab host. getContainerId gives the layout id that TabManager adds tab
 * fragments into.
 */
package app.tab;

import app.common.base.arch.mvp.BaseView;

public interface TabContainer extends BaseView {
    int getContainerId();
}
