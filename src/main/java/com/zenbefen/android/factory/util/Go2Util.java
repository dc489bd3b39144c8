package com.zenbefen.android.factory.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

/**
 * Opens other modules and pages. A module link has the form module://module_id/className?params.
 */
public class Go2Util {

    public static String join(String module, String className, Map<String, String> params) {
        Uri.Builder builder = new Uri.Builder().scheme("module").authority(module).path(className);
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /**
     * The link that the module sign configures for name, the setting attrs/{name}_outlink_{index};
     * "" when none is set.
     */
    public static String parseConfigOutLink(String sign, String name, int index) {
        return ConfigureUtils.getMultiValue(ConfigureUtils.getModuleData(sign), "attrs/" + name + "_outlink_" + index, "");
    }

    /**
     * Opens outlink when it is set, else the configured link when there is one, else the module
     * link.
     */
    public static void goTo(Context context, String link, String outlink, String configLink, Bundle bundle) {
        String target = !TextUtils.isEmpty(outlink) ? outlink : !TextUtils.isEmpty(configLink) ? configLink : link;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Shares the bundle's title, content and content_url; extra, when given, is added to the
     * share. A null bundle shares nothing.
     */
    public static void goShareActivity(Context context, String sign, Bundle bundle, Map<String, String> extra) {
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtras(bundle);
        intent.putExtra("sign", sign);
        intent.putExtra(Intent.EXTRA_SUBJECT, bundle.getString("title"));
        intent.putExtra(Intent.EXTRA_TEXT, bundle.getString("content") + " " + bundle.getString("content_url"));
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        context.startActivity(intent);
    }
}
