package base.browser.app.widget.overview.model;

import android.graphics.Bitmap;

import com.fennovel.xsbrowser.browser.browsertab.TabInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs shown as cards in the overview. The stack view that draws it registers as its
 * Callbacks and reports the end of its animations to the AnimationListener.
 */
public class TaskStack {

    public interface AnimationListener {
        void onEnterAnimationEnd();

        void onCardRemovedAnimationEnd(boolean isAllRemove);

        void onExitAnimationEnd(int position);

        Bitmap getThumbnail(int position);

        int getCurrentPosition();
    }

    public interface Callbacks {
        void onStackChanged();

        void onAllTasksRemoved();
    }

    public List<TabInfoModel> tasks = new ArrayList<>();
    public AnimationListener animationListener;
    public Callbacks callbacks;

    public void setTabs(List<TabInfoModel> tabs) {
        tasks = new ArrayList<>(tabs);
        if (callbacks != null) {
            callbacks.onStackChanged();
        }
    }

    public void removeAllTasks() {
        if (callbacks != null) {
            callbacks.onAllTasksRemoved();
        }
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public int getTaskCount() {
        return tasks.size();
    }
}
