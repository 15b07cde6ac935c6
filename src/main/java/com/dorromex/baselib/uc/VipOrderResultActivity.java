/*
 * Shows the result of a VIP order as one of two layouts, chosen by the status value that
 * VipActivity passes through ARouter. Without the extra, status stays 0 and the success layout
 * shows. The title back button and both layout buttons only finish the page.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.widget.TitleBar;

import app.common.base.R;

@Route(path = "/base/orderResult")
public class VipOrderResultActivity extends BaseNightModeActivity {

    public TitleBar titleBar;
    public RelativeLayout successLayout;
    public RelativeLayout failLayout;
    public Button successButton;
    public Button failButton;

    /**
     * Filled by ARouter injection from the "status" extra; VipActivity sends 0 after a paid order
     * and 1 otherwise.
     */
    @Autowired
    public int status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the status check below, which reads the field it fills.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.base_lib_activity_vip_result);
        initImmersionBar();
        titleBar = findViewById(R.id.title_bar_order_result);
        successLayout = findViewById(R.id.rel_success);
        failLayout = findViewById(R.id.rel_fail);
        successButton = findViewById(R.id.bt_back_success);
        failButton = findViewById(R.id.bt_back_fail);
        // status 0 shows the success view, anything else the failure view
        if (status == 0) {
            successLayout.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
        } else {
            successLayout.setVisibility(View.GONE);
            failLayout.setVisibility(View.VISIBLE);
        }
        // Each exit only finishes this page; on success VipActivity has already finished itself,
        // so it is not underneath.
        titleBar.setLeftButtonClickListener(new TitleBar.LeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        failButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Transparent status bar with dark icons, the same as the other pages in this package.
     */
    public final void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                statusBarColor(R.color.transparent).
                init();
    }
}
