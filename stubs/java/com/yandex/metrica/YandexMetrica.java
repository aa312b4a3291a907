// Stand-in for Yandex AppMetrica's entry point (analytics): it keeps the configuration it is
// activated with and reports nothing anywhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static boolean activityAutoTracking;

    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = config != null;
    }
}
