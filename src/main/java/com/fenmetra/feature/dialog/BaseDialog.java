/*
 * Adapts the button setters of DialogView, which take a View.OnClickListener, onto AlertDialog's
 * DialogInterface button slots. Title and message setters forward to AlertDialog. setIcon is
 * satisfied by the inherited AlertDialog method. Methods such as getEditText and showDialog are
 * left to subclasses, which is why the class is abstract.
 */
package com.fenmetra.feature.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * AlertDialog base of the app's dialogs; the buttons take a View.OnClickListener that gets the
 * dialog's button.
 */
public abstract class BaseDialog extends AlertDialog implements DialogView {

    protected BaseDialog(Context context) {
        super(context);
    }

    /**
     * The override exists to meet DialogView's String signature by passing the value to Dialog's
     * CharSequence setter.
     */
    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setMessage(String message) {
        super.setMessage(message);
    }

    @Override
    public void setPositiveButton(String text, View.OnClickListener listener) {
        putButton(BUTTON_POSITIVE, text, listener);
    }

    @Override
    public void setNegativeButton(String text, View.OnClickListener listener) {
        putButton(BUTTON_NEGATIVE, text, listener);
    }

    @Override
    public void setNeutralButton(String text, View.OnClickListener listener) {
        putButton(BUTTON_NEUTRAL, text, listener);
    }

    /**
     * AlertDialog reports the clicked button only by its code, so getButton turns that code back
     * into the Button view for the listener. A null listener still installs the button, and
     * clicking it does nothing beyond what AlertDialog does by default.
     */
    private void putButton(int which, String text, View.OnClickListener listener) {
        setButton(which, text, (dialog, button) -> {
            if (listener != null) {
                listener.onClick(getButton(button));
            }
        });
    }
}
