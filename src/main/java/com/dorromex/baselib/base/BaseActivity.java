package com.dorromex.baselib.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen (through BaseNightModeActivity); a FragmentActivity so screens can host
 * fragments and ask for permissions.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
