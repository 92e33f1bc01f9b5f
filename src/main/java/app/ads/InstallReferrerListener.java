/*
 * Handles the result of connecting to the install referrer service. On OK it reads the referrer
 * details, logs them as an "install_referrer" event, saves the raw referrer string, and stores
 * "channel" or "origin" under "install_source" depending on keyword matches. On any other code, or
 * on an exception, it logs "install_referrer_error". Every path ends in
 * InstallReferrerReporter.reportReferrer, which reads the saved referrer, so on the OK path the
 * save must happen before the report.
 */
package app.ads;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import org.json.JSONObject;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;

    public InstallReferrerListener(InstallReferrerClient installReferrerClient) {
        this.referrerClient = installReferrerClient;
    }

    /**
     * A disconnect is ignored, and no reconnection is attempted here.
     */
    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int code) {
        try {
            // Any code other than OK only logs an error event.
            if (code == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                String referrerUrl = referrerDetails.getInstallReferrer();

                // 1. 构建 JSON 数据，用于上报
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("referrerUrl", referrerDetails.getInstallReferrer());
                // The click time and the install-begin time are both timestamps in seconds.
                jsonObject.put("referrerClickTime", referrerDetails.getReferrerClickTimestampSeconds());
                jsonObject.put("appInstallTime", referrerDetails.getInstallBeginTimestampSeconds());
                jsonObject.put("instantExperienceLaunched", referrerDetails.getGooglePlayInstantParam());

                // 2. 保存原始来源到本地
                String persistedSource = referrerDetails.getInstallReferrer();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(persistedSource, "getInstallReferrer(...)");
                // PrefsStore.putValue takes the value first and the key second.
                // Stored under "<package>_referrer", the key PrefsStore.getValue("", "referrer") reads.
                PrefsStore.putValue(persistedSource, app.ui.AppInfo.getContext().getPackageName() + "_referrer");

                Analytics.logEvent("install_referrer", jsonObject);

                // 3. 根据关键字存储参数
                Iterable bigKeywords = java.util.Arrays.asList(new String[]{
                        "gclid", "facebook", "instagram"
                });

                // Matching ignores case and tests substrings; for example,
                // "utm_source=x&gclid=abc" contains "gclid" and gives "channel", while a referrer
                // containing none of the keywords gives "origin".
                boolean isBigChannel = false;
                // 遍历所有关键词（忽略大小写），只要有一个在 referrerUrl 中出现，就命中
                for (Object keyword : bigKeywords) {
                    if (kotlin.text.StringsKt.contains(referrerUrl, (String) keyword, true)) {
                        isBigChannel = true;
                        break;
                    }
                }

                // "install_source" is written under that exact key, without the package prefix
                // that the referrer key above carries.
                if (isBigChannel) {
                    // 命中：存到 channel
                    PrefsStore.putValue("channel", "install_source");
                } else {
                    // 没命中：存到 origin
                    PrefsStore.putValue("origin", "install_source");
                }

            } else {
                Analytics.logErrorEvent("install_referrer_error", "", null);
            }
            // The report is sent after the OK path has stored its values, and it is also sent when
            // the code is not OK, so a setup callback always ends in one report attempt.
            InstallReferrerReporter.reportReferrer();
        } catch (Exception exception) {
            Analytics.logErrorEvent("install_referrer_error", "", null);
            InstallReferrerReporter.reportReferrer();
        }
    }
}
