package com.fenmetra.feature.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

/**
 * What the app's dialogs offer: icon, texts, the three buttons, an input field and a theme colour.
 */
public interface DialogView {
    void setIcon(Drawable icon);

    void setTitle(String title);

    void setMessage(String message);

    EditText getEditText();

    void setPositiveButton(String text, View.OnClickListener listener);

    void setNegativeButton(String text, View.OnClickListener listener);

    void setNeutralButton(String text, View.OnClickListener listener);

    void setThemeColor(String themeColor);

    // Clicks the button given by its DialogInterface.BUTTON_* code.
    void performButtonClick(int which);

    void setInput(String label, String text);

    AlertDialog showDialog();
}
