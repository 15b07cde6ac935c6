package com.dorromex.baselib.base.bean;

import java.io.Serializable;

/**
 * Base of the Gson models, so they can be passed in bundles.
 */
public class BaseBean implements Serializable {
}
