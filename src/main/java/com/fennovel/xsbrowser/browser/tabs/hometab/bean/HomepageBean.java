/*
 * Gson model for a home page payload that carries one "weather" object. WeatherBean maps the JSON
 * keys aqi_text, city, temperature and weather_text to its fields through @SerializedName. The
 * Java field names can therefore change freely, but the annotation strings must match the incoming
 * JSON.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

public class HomepageBean extends BaseBean {

    /**
     * Stays null when the JSON has no weather key.
     */
    @SerializedName("weather")
    public WeatherBean weatherBean;

    public WeatherBean getWeatherBean() {
        return weatherBean;
    }

    public void setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    public static class WeatherBean extends BaseBean {
        @SerializedName("aqi_text")
        public String aqiText;

        @SerializedName("city")
        public String city;

        /**
         * A primitive float, so a missing temperature leaves 0.0 rather than null, and callers
         * cannot tell an absent value from zero.
         */
        @SerializedName("temperature")
        public float temperature;

        @SerializedName("weather_text")
        public String weatherText;

        public String getAqiText() {
            return aqiText;
        }

        public String getCity() {
            return city;
        }

        public float getTemperature() {
            return temperature;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }
    }
}
