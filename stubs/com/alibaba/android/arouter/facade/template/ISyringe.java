// Stand-in for ARouter's ISyringe (com.alibaba:arouter-api 1.5.x), implemented by the X$$ARouter$$Autowired classes.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
