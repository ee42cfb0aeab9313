/*
 * Builds request parameters by extending the parent's set. getVersion reports the app version code
 * taken from ConfigProvider. collectParams adds the current exclude list under the "exb" key.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

public class ExtraBundleProvider extends RequestParams.Base
{
    private ExtraBundleProvider()
    {
    }

    @NonNull
    public static ExtraBundleProvider create()
    {
        return new ExtraBundleProvider();
    }

    @Override
    public int getVersion(@NonNull final AdRequest adRequest, @NonNull final Context context)
    {
        final ConfigProvider config = ConfigProvider.getInstance(context);
        return config.getVersionCode();
    }

    /**
     * Adds the app exclude list to the parent's parameters if it is not empty.
     *
     * @param adRequest Ad request.
     * @param context An instance of the context.
     * @return Map with specified parameters.
     */
    @Override
    @NonNull
    protected Map<String, String> collectParams(@NonNull final AdRequest adRequest, @NonNull final Context context)
    {
        // Builds on the parent's map, so every base parameter stays and only "exb" may be added or
        // overwritten.
        final Map<String, String> map = super.collectParams(adRequest, context);
        Map<String, String> adExcludeBundles = ExcludeRegistry.getInstance().snapshot();

        // A null or empty snapshot adds no key at all, rather than an empty "exb" value.
        if ((adExcludeBundles != null) && (adExcludeBundles.size() > 0))
        {
            final StringBuilder builder = new StringBuilder();
            boolean first = true;

            // Joins only the keys, with no trailing comma, in the map's iteration order: keys "a"
            // and "b" give "a,b". The values in the snapshot are ignored.
            for (final String bundle : adExcludeBundles.keySet())
            {
                if (first)
                {
                    first = false;
                } else
                {
                    builder.append(",");
                }
                builder.append(bundle);
            }

            String excludeString = builder.toString();
            map.put("exb", excludeString);
            Logger.log("Exclude list: " + excludeString);
        }
        return map;
    }
}
