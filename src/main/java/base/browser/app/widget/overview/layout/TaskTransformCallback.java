package base.browser.app.widget.overview.layout;

/**
 * Handed along with a TaskViewTransform when it is applied to a card view.
 */
public interface TaskTransformCallback {
}
