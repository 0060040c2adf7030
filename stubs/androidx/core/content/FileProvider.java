// Stand-in for androidx.core's FileProvider: c(context, authority, resourceId) is its getPathStrategy,
// the roots of the provider's paths XML (the meta-data android.support.FILE_PROVIDER_PATHS, or
// resourceId) by name (b) for the authority (a), from which the content URIs of files are made.
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class FileProvider {
    public static final class SimplePathStrategy {
        public final String a;
        public final HashMap<String, File> b = new HashMap<>();

        SimplePathStrategy(String authority) {
            this.a = authority;
        }
    }

    public static SimplePathStrategy c(Context context, String authority, int resourceId) {
        // A new strategy is built on every call, while the library's getPathStrategy caches one
        // per authority.
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        try {
            XmlResourceParser in;
            if (resourceId != 0) {
                in = context.getResources().getXml(resourceId);
            } else {
                ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
                if (info == null) {
                    throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
                }
                in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
                if (in == null) {
                    throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
                }
            }
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                File base = null;
                if ("files-path".equals(tag)) {
                    base = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    base = context.getCacheDir();
                } else if ("external-files-path".equals(tag)) {
                    base = context.getExternalFilesDir(null);
                } else if ("external-cache-path".equals(tag)) {
                    base = context.getExternalCacheDir();
                }
                // Only these four tags give a root here, while the library also maps root-path,
                // external-path and external-media-path.
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    // A missing or empty name is stored as it is, while the library's addRoot
                    // throws IllegalArgumentException on an empty name.
                    strategy.b.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (java.io.IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }
}
