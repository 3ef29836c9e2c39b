/*
 * Stand-in for the Yandex Mobile Ads SDK's impression data; the app reads none of it.
 */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
