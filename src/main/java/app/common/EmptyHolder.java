package app.common;

/**
 * Event: open the tab switcher.
 */
public class EmptyHolder {
}
