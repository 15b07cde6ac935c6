package com.jalladex.adshell.newapi.dorromex.bean;

/**
 * One news item of the feed; its fields come with the news list that shows it.
 */
public class YYNewsItemBean {
}
