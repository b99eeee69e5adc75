package app.scan2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * App locale (stored in SharedPreferences "settings" as settings_language / settings_country; with
 * none stored the system locale is followed), time stamps and zip entries.
 */
public class AppContextUtils {
    public static AppContextUtils instance;

    /**
     * Locale last chosen on the language screen.
     */
    public static Locale currentLocale;

    public Context context;

    public AppContextUtils(Context context) {
        this.context = context;
    }

    /**
     * The stored locale, or the system locale when none is stored.
     */
    public static Locale getLocale(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String language = preferences.getString("settings_language", null);
        String country = preferences.getString("settings_country", null);
        // Null and empty both count as no stored language.
        if (TextUtils.isEmpty(language)) {
            return getSystemLocale();
        }
        // A missing country gives a language-only locale, e.g. "de" with an empty country.
        return new Locale(language, country == null ? "" : country);
    }

    public static Locale getLanguage(Context context) {
        return getLocale(context);
    }

    public static Locale getSavedLocale(Context context) {
        return getLocale(context);
    }

    public static Locale getSystemLocale() {
        // System resources are not touched by applyLocale, so this stays the device locale
        // whatever the app applied.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * Whether the context's resources already use the locale.
     */
    public static boolean isLocaleApplied(Context context, Locale locale) {
        // Full Locale.equals, so "en" and "en_US" count as different.
        return locale.equals(context.getResources().getConfiguration().getLocales().get(0));
    }

    public static boolean isLanguageApplied(Context context, Locale locale) {
        return isLocaleApplied(context, locale);
    }

    public static boolean isSameLocale(Context context, Locale locale) {
        return isLocaleApplied(context, locale);
    }

    /**
     * Makes the locale the default and applies it to the context's resources; returns a context
     * configured for it (for attachBaseContext).
     */
    @SuppressWarnings("deprecation")
    public static Context applyLocale(Context context, Locale locale) {
        // Changes the default for the whole process, so default-locale formatting follows it too.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy, so the configuration held by the resources is not altered before
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The given context's resources change in place as well, besides the context returned
        // below.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    public static Context applyLanguage(Context context, Locale locale) {
        return applyLocale(context, locale);
    }

    /**
     * Resources for the locale, leaving the context unchanged.
     */
    public static Resources getLocalizedResources(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources();
    }

    public static String formatNow(String pattern) {
        // Locale.US keeps the digits and names in the stamp fixed whatever locale the app uses.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * Adds the file, or the folder with everything in it, to the zip under parentPath.
     */
    public static void addToZip(File file, String parentPath, ZipOutputStream zipStream) throws IOException {
        // parentPath must be empty or end with "/", since names are joined to it directly.
        if (file.isDirectory()) {
            // A trailing "/" marks a directory entry; e.g. folder "scan" under "" gives "scan/".
            String dirPath = parentPath + file.getName() + "/";
            File[] children = file.listFiles();
            // listFiles gives null on an I/O error or missing access; such a folder is stored like
            // an empty one.
            if (children == null || children.length == 0) {
                // An empty folder needs its own entry, since no file entry would create it in the
                // archive.
                zipStream.putNextEntry(new ZipEntry(dirPath));
                zipStream.closeEntry();
                return;
            }
            for (File child : children) {
                // Children come in listFiles order, which is not guaranteed to be sorted.
                addToZip(child, dirPath, zipStream);
            }
            return;
        }
        zipStream.putNextEntry(new ZipEntry(parentPath + file.getName()));
        // The input is closed even when a read fails; the IOException then propagates with the
        // entry still open.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                zipStream.write(buffer, 0, count);
            }
        }
        zipStream.closeEntry();
    }
}
