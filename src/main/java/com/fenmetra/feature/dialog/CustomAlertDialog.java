/*
 * Builds a custom alert dialog from a layout found by name in the host context, then serves it
 * through the DialogView methods. The constructor inflates the layout, finds each view by its
 * resolved id, styles the content area and hides the input field before passing the view to
 * setView. Later setters write text, listeners and theme colour straight into the cached view
 * fields, which every instance method reaches through the static getters. showDialog shows the
 * dialog and returns this same object typed as AlertDialog.
 */
package com.fenmetra.feature.dialog;

import android.app.AlertDialog;
import android.app.job._u6e3u6e6u6e6u6df;
import android.arch.lifecycle._u6dfu6e0u6e5u6e7u6e5;
import android.arch.lifecycle._u6e4u6e8u6dfu6e3;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetra.config.DialogParams;
import com.fenmetra.core.res.keys.CoreResKeys;
import com.fenmetra.core.res.names.CoreResNames;
import com.fenmetra.core.utils.ResourceUtils;
import com.fenmetra.customview.FeatureButton;
import com.fenmetra.customview.FeatureLinearLayout;
import com.fenmetra.feature.res.names.FeatureResNames;
import com.fenmetra.feature.utils.AppUtils;

import mirrorb.android.graphics.drawable._u6dfu6e1u6e7u6e5u6e8;
import mirrorb.android.hardware.usb._u6dfu6e0u6e4u6e1;
import mirrorb.android.media.session._u6dfu6dfu6e3u6e6u6e6;

public class CustomAlertDialog extends BaseDialog implements DialogView {

    /**
     * The view fields are assigned once in the constructor and never reassigned, so every setter
     * acts on the views of the single inflated layout.
     */
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;
    private EditText inputView;
    private FeatureButton positiveButton;
    private FeatureButton negativeButton;
    private FeatureButton neutralButton;
    private FeatureLinearLayout contentLayout;

    /**
     * Ids for the layout and for each view come from the host context, while inflation uses the
     * inflater of dialogParams.getContext(). findViewById returns null for an id absent from the
     * inflated tree, and any later setter using that field would then throw NullPointerException.
     */
    public CustomAlertDialog(Context context, DialogParams dialogParams) {
        super(context);
        // Resource names are kept encoded and resolved at runtime
        int dialogId =
                ResourceUtils.getLayoutId(
                        dialogParams.getHostContext(),
                        _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(FeatureResNames.dialogLayout()));
        // A null parent with attachToRoot false means no parent layout params are applied; the
        // view is attached to the dialog only by setView at the end of the constructor.
        View dialogView =
                LayoutInflater.from(dialogParams.getContext()).inflate(dialogId, null, false);
        titleView =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6dfu6e3u6e6u6e6._۠ۧۨۨ())));
        messageView =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e1u6e7u6e5u6e8._۟ۢۥۨۥ())));
        inputView =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(FeatureResNames.inputId())));
        positiveButton =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6e3u6e6u6e6u6df._۟ۦۢ۠ۨ())));
        neutralButton =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(CoreResKeys.neutralButtonId())));
        negativeButton =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e0u6e4u6e1._۟ۥۦۥۦ())));
        contentLayout =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(CoreResNames.contentLayoutId())));
        iconView =
                dialogView.findViewById(
                        ResourceUtils.getId(
                                dialogParams.getHostContext(),
                                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e0u6e5u6e7u6e5._ۣۣ۟())));
        ((TextView)
                        dialogView.findViewById(
                                ResourceUtils.getId(
                                        dialogParams.getHostContext(),
                                        _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(CoreResNames.labelViewId()))))
                .setText(AppUtils.getAppName(context));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        int radius = 10;
        // setCornerRadii takes eight values, an x and a y radius for each of the four corners, so
        // filling all eight with 10 gives every corner the same 10-pixel circular rounding.
        float[] corners = new float[8];
        corners[0] = radius;
        corners[1] = radius;
        corners[2] = radius;
        corners[3] = radius;
        corners[4] = radius;
        corners[5] = radius;
        corners[6] = radius;
        corners[7] = radius;
        gradientDrawable.setCornerRadii(corners);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would abort construction here.
        gradientDrawable.setColor(
                Color.parseColor(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6e4u6e8u6dfu6e3._ۣۣ۟ۤ۠())));
        // The rounded background goes on the content layout. The input field starts hidden and
        // becomes visible only through getEditText.
        getContentLayout(this).setBackground(gradientDrawable);
        getInputView(this).setVisibility(View.GONE);
        // Runs after every lookup and styling step, so the dialog receives a fully prepared view;
        // the fields still point into it, letting the setters change it afterwards.
        setView(dialogView);
    }

    /**
     * Each static getter casts its argument, so passing anything but a CustomAlertDialog throws
     * ClassCastException; the instance methods always pass this.
     */
    public static ImageView getIconView(Object callFrom) {
        return ((CustomAlertDialog) callFrom).iconView;
    }

    public static FeatureLinearLayout getContentLayout(Object callFrom) {
        return ((CustomAlertDialog) callFrom).contentLayout;
    }

    public static TextView getTitleView(Object callFrom) {
        return ((CustomAlertDialog) callFrom).titleView;
    }

    public static TextView getMessageView(Object callFrom) {
        return ((CustomAlertDialog) callFrom).messageView;
    }

    public static FeatureButton getNegativeButton(Object callFrom) {
        return ((CustomAlertDialog) callFrom).negativeButton;
    }

    public static FeatureButton getPositiveButton(Object callFrom) {
        return ((CustomAlertDialog) callFrom).positiveButton;
    }

    public static FeatureButton getNeutralButton(Object callFrom) {
        return ((CustomAlertDialog) callFrom).neutralButton;
    }

    public static EditText getInputView(Object callFrom) {
        return ((CustomAlertDialog) callFrom).inputView;
    }

    @Override
    public void setIcon(Drawable iconDrawable) {
        getIconView(this).setImageDrawable(iconDrawable);
    }

    @Override
    public void setTitle(String title) {
        getTitleView(this).setText(title);
    }

    @Override
    public void setMessage(String message) {
        getMessageView(this).setText(message);
    }

    @Override
    public EditText getEditText() {
        // Asking for the EditText also reveals it, so a caller that only reads the field still
        // changes the layout; calling it again has no further effect.
        getInputView(this).setVisibility(View.VISIBLE);
        return getInputView(this);
    }

    @Override
    public void performButtonClick(int which) {
        FeatureButton delegateButton;
        switch (which) {
            case BUTTON_POSITIVE:
                delegateButton = getPositiveButton(this);
                break;
            case BUTTON_NEGATIVE:
                delegateButton = getNegativeButton(this);
                break;
            case BUTTON_NEUTRAL:
                delegateButton = getNeutralButton(this);
                break;
            default:
                return;
        }
        delegateButton.performClick();
    }

    @Override
    public void setPositiveButton(
            String buttonText, android.view.View.OnClickListener onClickListener) {
        // Unlike the negative and neutral setters, this one never changes visibility, so an empty
        // or null label leaves the button shown with empty text.
        getPositiveButton(this).setText(buttonText);
        getPositiveButton(this).setOnClickListener(onClickListener);
    }

    @Override
    public void setNegativeButton(
            String buttonText, android.view.View.OnClickListener onClickListener) {
        // The button is only shown when it has a label
        if (!TextUtils.isEmpty(buttonText)) {
            getNegativeButton(this).setVisibility(View.VISIBLE);
            getNegativeButton(this).setText(buttonText);
        } else {
            getNegativeButton(this).setVisibility(View.GONE);
        }
        // The listener is attached in both branches. Example: setNegativeButton(null, l) makes the
        // button GONE because TextUtils.isEmpty(null) is true, yet
        // performButtonClick(BUTTON_NEGATIVE) still calls l.
        getNegativeButton(this).setOnClickListener(onClickListener);
    }

    @Override
    public void setNeutralButton(
            String buttonText, android.view.View.OnClickListener onClickListener) {
        // The button is only shown when it has a label
        if (!TextUtils.isEmpty(buttonText)) {
            getNeutralButton(this).setVisibility(View.VISIBLE);
            getNeutralButton(this).setText(buttonText);
        } else {
            getNeutralButton(this).setVisibility(View.GONE);
        }
        // As with the negative button, the listener is attached even when an empty label has made
        // the button GONE.
        getNeutralButton(this).setOnClickListener(onClickListener);
    }

    /**
     * The same colour string goes to all three buttons and the content layout, whose setColor
     * recolours its waves.
     */
    @Override
    public void setThemeColor(String themeColor) {
        getPositiveButton(this).setThemeColor(themeColor);
        getNeutralButton(this).setThemeColor(themeColor);
        getNegativeButton(this).setThemeColor(themeColor);
        getContentLayout(this).setColor(themeColor);
    }

    @Override
    public void setInput(String label, String text) {
        // Writes the text only and leaves visibility alone, so the field stays hidden unless
        // getEditText has been called.
        getInputView(this).setText(text);
    }

    @Override
    public AlertDialog showDialog() {
        // show() displays the view given to setView in the constructor, with whatever the setters
        // have applied by then.
        show();
        return this;
    }
}
