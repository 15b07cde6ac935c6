/*
 * SMS login screen. onCreate attaches a LoginPresenter with this activity as its view and
 * registers with UserManager for login events; onDestroy undoes both. Tapping the code label
 * disables it and asks the presenter to send a code, and the presenter's callbacks then run the
 * countdown on that label or re-enable it on error. The login button requires the agreement
 * checkbox, then passes the raw phone and code text to the presenter. A successful login reported
 * through onLogin closes the screen. The agreement line holds two clickable spans that open a URL
 * on the "/base/h5" route.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.R;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import app.stat.StatEvent;
import app.stat.StatHelper;
import com.dorromex.baselib.uc.bean.UserBean;
import app.user.UserManager;
import app.user.listener.LoginListener;
import com.dorromex.baselib.user.presenter.LoginPresenter;
import com.dorromex.baselib.user.view.LoginView;
import com.dorromex.baselib.utils.StringUtils;
import com.dorromex.baselib.utils.ToastUtils;

/** 手机登录页面，支持收码、登录。 */
@Route(path = "/base/phoneLogin")
public class PhoneLoginActivity extends BaseNightModeActivity implements LoginListener, LoginView {

  public ImageView backButton;
  public EditText phoneEdit;
  public EditText smsEdit;
  public TextView codeStatusView;
  public Button loginButton;
  public CheckBox agreementCheckBox;
  public TextView agreementText;

  public LoginPresenter presenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.base_lib_activity_phone_login);
    presenter = new LoginPresenter();
    presenter.attachView(this);
    // Registered here and removed in onDestroy, so UserManager holds this activity only while it
    // exists.
    UserManager.getInstance().addLoginListener(this);
    initImmersionBar();
    initViews();
    initListeners();
    // Runs after initViews, because it and initListeners use the views found there.
    initAgreementText();

    StatEvent event = new StatEvent();
    event.setEventName("uc_page_phone_login");
    StatHelper.reportEvent(event);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    UserManager.getInstance().removeLoginListener(this);
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override
  public void onLogin(UserBean userBean) {
    // Called through UserManager when a login succeeds, and closes the screen.
    finish();
  }

  @Override
  public void onLogout() {
  }

  @Override
  public void onNameChanged(String name) {
  }

  @Override
  public void onLoginError(String error) {
    ToastUtils.show(error);
  }

  @Override
  public void onCodeSent() {
    ToastUtils.show("短信验证码发送成功");
  }

  @Override
  public void onCountdownStart(int seconds) {
    if (codeStatusView != null) {
      // Kept disabled during the countdown so repeat taps send no new request until
      // onCountdownFinished re-enables it.
      codeStatusView.setEnabled(false);
      codeStatusView.setText(seconds + "s");
    }
  }

  @Override
  public void onCountdownTick(int seconds) {
    if (codeStatusView != null) {
      codeStatusView.setText(seconds + "s");
    }
  }

  @Override
  public void onCountdownFinished() {
    if (codeStatusView != null) {
      codeStatusView.setEnabled(true);
      codeStatusView.setText("重新获取验证码");
    }
  }

  @Override
  public void onSendCodeError(String error) {
    // Re-enables the label that the click handler disabled, so the user can retry at once.
    codeStatusView.setEnabled(true);
    ToastUtils.show(error);
  }

  @Override
  public void onDetached() {
  }

  /** 初始化协议文案区域。 */
  public final void initAgreementText() {
    try {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder("我已阅读同意《用户协议》和 《隐私政策》");
      // Span offsets are start-inclusive and end-exclusive: characters 6 to 11 are 《用户协议》 and
      // characters 14 to 19 are 《隐私政策》, with 12 and 13 being 和 and the space.
      stringBuilder.setSpan(new LinkSpan("https://docs.qq.com/doc/EXAMPLE_DOC_ID"), 6, 12,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      stringBuilder.setSpan(new LinkSpan("http://privacy.example/web/privacy.html"), 14, 20,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Without LinkMovementMethod, taps on the text would not reach the spans' onClick.
      agreementText.setMovementMethod(LinkMovementMethod.getInstance());
      agreementText.setText(stringBuilder);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public final void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .statusBarColor(R.color.transparent)
        .init();
  }

  public final void initViews() {
    backButton = findViewById(R.id.img_phone_login_back);
    phoneEdit = findViewById(R.id.et_phone_num);
    smsEdit = findViewById(R.id.et_sms);
    codeStatusView = findViewById(R.id.tv_code_status);
    loginButton = findViewById(R.id.bt_login_submit);
    agreementCheckBox = findViewById(R.id.checkbox_agreement);
    agreementText = findViewById(R.id.tv_agreement);
  }

  /** 绑定输入、登录、验证码等交互。 */
  public final void initListeners() {
    backButton.setOnClickListener(v -> {
      finish();
    });
    phoneEdit.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    loginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The agreement check comes first: when it is unchecked, a tip is shown and nothing
        // reaches the presenter.
        if (!agreementCheckBox.isChecked()) {
          ToastUtils.showTip("需要先同意用户协议和隐私协议");
          return;
        }
        // No format check is done here; the raw text of both fields goes to the presenter.
        String phone = phoneEdit.getText().toString();
        String code = smsEdit.getText().toString();
        if (presenter != null) {
          presenter.login(phone, code);
        }

      }
    });
    codeStatusView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (presenter != null) {
          // Disabled before the request so a double tap cannot send twice; onCountdownStart,
          // onCountdownFinished or onSendCodeError later set its state.
          codeStatusView.setEnabled(false);
          presenter.sendCode(phoneEdit.getText().toString());
        }

      }
    });
    agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

      }
    });
  }

  /** 可点击文本跳转内置 H5。 */
  public class LinkSpan extends ClickableSpan {

    /**
     * An empty or null url makes a click do nothing.
     */
    public String url;

    public LinkSpan(String url) {
      this.url = url;
    }

    @Override
    public void onClick(View view) {
      if (!TextUtils.isEmpty(url)) {
        ARouter.getInstance().build("/base/h5")
            .withString("url", url)
            .navigation();
      }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // 设置链接文字颜色
      if (ds != null) {
        // Not calling super skips ClickableSpan's default link colour and underline, so only this
        // colour is applied.
        ds.setColor(StringUtils.getColor(R.color.shallowBlue));
      }
    }
  }
}
