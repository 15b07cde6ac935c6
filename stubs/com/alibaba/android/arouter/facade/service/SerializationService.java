// Stand-in for ARouter's SerializationService (com.alibaba:arouter-api 1.5.x). The X$$ARouter$$Autowired classes
// only look it up (for object extras, which this app has none of), so it holds no members.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
