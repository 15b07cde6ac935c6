/*
 * Shows a modal agreement dialog with the content text, an optional title and two buttons. Each
 * button first dismisses the dialog and then tells the listener set by setAgreementListener.
 * Because setCancelable(false) blocks the Back key and outside touches, the buttons are the only
 * way to close it.
 */
package app.platform.base.dialog.agreement;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.fennovel.jmbrowser.R;

/**
 * First-run agreement: the agreement text with accept and reject; it can't be dismissed otherwise.
 */
public class AgreementDialog extends Dialog {

    public interface AgreementListener {
        void onReject();

        void onAccept();
    }

    public AgreementListener listener;

    /** An empty title keeps the layout's own. */
    public AgreementDialog(Activity activity, String content, String title) {
        super(activity);
        // The no-title feature has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_agreement_title)).setText(title);
        }
        ((TextView) findViewById(R.id.tv_agreement_content)).setText(content);
        findViewById(R.id.tv_agreement_reject).setOnClickListener(v -> {
            dismiss();
            // The field is read at click time, so a listener set after show still gets the tap;
            // with no listener set, the dialog only closes.
            if (listener != null) {
                listener.onReject();
            }
        });
        findViewById(R.id.tv_agreement_accept).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAccept();
            }
        });
    }

    public void setAgreementListener(AgreementListener listener) {
        this.listener = listener;
    }
}
