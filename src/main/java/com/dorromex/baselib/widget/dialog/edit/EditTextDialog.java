/*
 * Shows a titled dialog with one editable field and confirm and cancel buttons, all configured
 * through a Builder. The builder collects texts and listeners, and create wraps it in a dialog
 * that keeps the same builder instance. onCreate reads the builder's fields only when the dialog
 * is first created, so changes made to the builder before that still take effect. Either button
 * dismisses the dialog first and then calls its listener, if one is set.
 */
package com.dorromex.baselib.widget.dialog.edit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorromex.baselib.R;

/** A dialog with a title, one text field and two buttons; the positive button hands on the edited text. */
public class EditTextDialog extends Dialog {
    public final Builder builder;
    /**
     * Null until onCreate assigns it from the layout.
     */
    public EditText editText;

    public EditTextDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_lib_dialog_edit_text);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(builder.title);
        editText = findViewById(R.id.et_dialog_content);
        editText.setText(builder.content);
        Button positive = findViewById(R.id.bt_dialog_confirm);
        positive.setText(builder.positiveText);
        // The text is read after dismiss() returns; dismissing the dialog leaves the view's
        // contents readable.
        positive.setOnClickListener(v -> {
            dismiss();
            // With no confirm listener, the button only closes the dialog.
            if (builder.confirmListener != null) {
                builder.confirmListener.onConfirm(editText.getText().toString());
            }
        });
        Button negative = findViewById(R.id.bt_dialog_cancel);
        negative.setText(builder.negativeText);
        negative.setOnClickListener(v -> {
            dismiss();
            if (builder.cancelListener != null) {
                // The cancel listener receives the negative Button itself as its view.
                builder.cancelListener.onClick(v);
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String text);
    }

    /**
     * Each setter returns this so calls can be chained. Any field left unset stays null, which the
     * views display as empty text.
     */
    public static class Builder {
        public String title;
        public String content;
        public String positiveText;
        public String negativeText;
        public OnConfirmListener confirmListener;
        public View.OnClickListener cancelListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(String text, OnConfirmListener listener) {
            positiveText = text;
            confirmListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            cancelListener = listener;
            return this;
        }

        public EditTextDialog create(Context context) {
            // Every call makes a new dialog that shares this same builder rather than a snapshot
            // of its values.
            return new EditTextDialog(context, this);
        }
    }
}
