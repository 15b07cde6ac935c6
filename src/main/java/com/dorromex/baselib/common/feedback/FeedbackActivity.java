/*
 * Screen at router path /base/feedback that collects feedback text and a contact string, then
 * posts them to the server. onCreate binds the views, styles the status bar, installs the
 * listeners and records a page-view event. The content watcher keeps a character counter and the
 * submit button's enabled state in step with the text. On click, both fields are put into one JSON
 * object, encrypted as a single string and sent through the shared API service on an IO thread.
 * Results are handled on the main thread: success closes the screen, and failure only shows a
 * toast.
 */
package com.dorromex.baselib.common.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.widget.TitleBar;

import app.core.base.AppColor;
import app.core.base.IdRes;
import app.core.base.LayoutRes;
import app.crypto.Encryptor;
import app.base.model.ApiResponse;
import app.network2.RetrofitFactory;
import app.stat.StatHelper;
import com.dorromex.baselib.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

@Route(path = "/base/feedback")
public class FeedbackActivity extends BaseNightModeActivity {

    public TitleBar titleBar;
    public Button   submitButton;
    public EditText contentEdit;
    public EditText contactEdit;
    public TextView countText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.base_lib_activity_feedback);
        titleBar = findViewById(IdRes.title_bar_feed_back);
        submitButton = findViewById(IdRes.bt_submit);
        contentEdit = findViewById(IdRes.et_feedback_content);
        contactEdit = findViewById(IdRes.et_feedback_contact);
        countText = findViewById(IdRes.tv_count);

        // Listeners are attached only after all five views have been looked up, because
        // initListeners uses each of them directly.
        initImmersionBar();
        initListeners();
        StatHelper.trackEvent("feedback_page");
    }

    public final void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(AppColor.transparent).init();
    }

    public final void initListeners() {
        titleBar.setLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // The counter shows the current length over a fixed 80, so 12 typed characters
                    // display "12/80"; the 80 is part of the displayed text.
                    countText.setText(editable.length() + "/80");
                    // An empty field disables submit, but any character, even a single space,
                    // enables it. That is why the click handler checks the trimmed text again.
                    if (editable.length() == 0) {
                        submitButton.setEnabled(false);
                    } else {
                        submitButton.setEnabled(true);
                    }
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString();
                String contact = contactEdit.getText().toString();

                // Rejects text that is empty or only whitespace: "   " trims to "" and stops here
                // with a toast, before any event is tracked or request sent. The contact field is
                // not checked, so it may be sent empty.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                    ToastUtils.show("内容不能为空");
                    return;
                }

                StatHelper.trackEvent("feedback_submit");

                JSONObject jsonObject = new JSONObject();
                // Both values are strings, so the catch only logs; the object built so far is
                // still encrypted and sent.
                try {
                    jsonObject.put("content", content);
                    jsonObject.put("contact", contact);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The whole JSON text, key names included, becomes the single encrypted argument
                // of submitFeedback.
                String encryptString = Encryptor.encrypt(jsonObject.toString());

                // The request runs on an IO thread, and both callbacks run on the main thread,
                // where toasts and finish() are called.
                RetrofitFactory.getInstance().getApiService()
                        .submitFeedback(encryptString)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse<Object>>() {
                                @Override
                                public void accept(ApiResponse<Object> response) throws Throwable {
                                    // Success is decided by the stream emitting a response, not by
                                    // any field inside it.
                                    ToastUtils.show("提交成功");
                                    finish();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    // On error the screen stays open with the typed text intact,
                                    // so submit can be tapped again.
                                    ToastUtils.show("提交失败");
                                }
                            });
            }
        });
    }
}
