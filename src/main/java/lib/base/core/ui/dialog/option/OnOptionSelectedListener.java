/*
 * Callback that receives the OptionItem whose row was tapped in an OptionDialog.
 */
package lib.base.core.ui.dialog.option;

public interface OnOptionSelectedListener {
    void onOptionSelected(OptionItem option);
}
