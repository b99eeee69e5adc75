/*
 * Lets the user pick the app language from language_list and stores the choice. Tapping entry 0
 * clears the saved language and country so the system locale is used; any other entry saves the
 * chosen locale's language and country in the settings preferences. Either way, the locale is
 * applied through AppContextUtils when isSameLocale reports a difference, the task restarts at
 * MainPageActivity, and a toast confirms the change. On creation, the current-language label is
 * derived from the saved pair.
 */
package com.selvalix.crealityscan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityLanguageBinding;

import java.util.Locale;

import app.listener.BaseActivity;

import app.scan2.AppContextUtils;

import toast.ToastUtils;

import util.ScanSettings;

public class LanguageActivity extends BaseActivity {
    public ActivityLanguageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLanguageBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        String[] languageList = this.getResources().getStringArray(R.array.language_list);

        // backClickListener reacts only to a view whose ID is iv_return, which is the header's
        // button.
        binding.settingHeader.ivReturn.setOnClickListener(backClickListener);
        binding.settingHeader.tvHeader.setText(R.string.setting_choose_language);

        // Entry positions matter: 0 means follow the system, 1 maps to Locale.CHINA and 2 to
        // Locale.US. The click handler and the label logic below both rely on this order.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(this,R.layout.self_define_simple_list_item_1,languageList);

        binding.lvLanguageList.setAdapter(listAdapter);

        //设置监听事件处理
        binding.lvLanguageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label updates at once, before the task is restarted.
                binding.tvCurrentLanguage.setText(languageList[position]);
                Context context = getApplicationContext();
                Locale newLocale = null;
                // 自动识别逻辑
                if (position == 0) {
                    // Both keys are removed, so the reading code in onCreate finds them empty and
                    // keeps entry 0 as the label. Each removal is committed with apply, which
                    // writes asynchronously.
                    AppContextUtils.currentLocale = AppContextUtils.getSystemLocale();
                    // 清除手动保存的语言偏好
                    if (context != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                        editor.remove("settings_language");
                        editor.apply();
                    }
                    if (context != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                        editor.remove("settings_country");
                        editor.apply();
                    }
                    // 使用系统语言
                    newLocale = AppContextUtils.getSystemLocale();

                    // 应用系统语言
                    if (!AppContextUtils.isSameLocale(context,newLocale)){
                        // Skipped when isSameLocale reports that the system locale is already in
                        // effect for this context.
                        AppContextUtils.applyLocale(context, newLocale);
                    }
                } else {
                    // 手动设置语言
                    switch (position) {
                        case 0: // 自动识别
                            newLocale = AppContextUtils.getSystemLocale();
                            break;
                        case 1: // 简体中文
                            newLocale = Locale.CHINA;
                            break;
                        case 2: // 英文
                            newLocale = Locale.US;
                            break;
                    }
                    // 保存语言设置到SharedPreferences
                    AppContextUtils.currentLocale = newLocale;
                    // Language and country are stored under separate keys; for example,
                    // Locale.CHINA saves "zh" and "CN". onCreate rebuilds the Locale from this
                    // pair.
                    ScanSettings.saveString(context, "settings", "settings_language", newLocale.getLanguage());
                    ScanSettings.saveString(context, "settings", "settings_country", newLocale.getCountry());

                    // 应用语言设置
                    if (!AppContextUtils.isSameLocale(context,newLocale)){
                        // 先更新当前Application Context
                        AppContextUtils.applyLocale(context,newLocale);
                        // When the context obtained above differs from its application context,
                        // that context gets the new locale as well.
                        if (context != context.getApplicationContext()){
                            AppContextUtils.applyLocale(context.getApplicationContext(),newLocale);
                        }
                    }
                }

                //清除之前的 Activity，而是启动一个新的 Activity
                startActivity(new Intent(LanguageActivity.this,MainPageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
                // 使用格式化字符串
                String languageName = AppContextUtils.getLocalizedResources(LanguageActivity.this,AppContextUtils.getSavedLocale(LanguageActivity.this)).getStringArray(R.array.language_list)[position];
                // The start above uses CLEAR_TASK with NEW_TASK, which finishes every activity in
                // the task, this one included, and makes MainPageActivity the new root. Strings
                // here come from resources for the locale that getSavedLocale returns, not from
                // this activity's own resources. position indexes the same array that fills the
                // list.
                String toastMsg = AppContextUtils.getLocalizedResources(LanguageActivity.this,AppContextUtils.getSavedLocale(LanguageActivity.this)).getString(R.string.language_changed_toast_msg,languageName);
                ToastUtils.show(LanguageActivity.this, toastMsg, Toast.LENGTH_LONG);
            }
        });

        // 读取已保存的语言设置
        Context applicationContext = getApplicationContext();
        String savedLanguage = null;
        String savedCountry = null;
        if (applicationContext != null) {
            savedLanguage = applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("settings_language", null);
            savedCountry = applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("settings_country", null);
        }

        // The default label is entry 0, which is kept when no pair is saved.
        String currentLanguage = languageList[0];

        if (TextUtils.isEmpty(savedLanguage) || TextUtils.isEmpty(savedCountry)){
            Locale.getDefault();
        }else {
            // For example, a saved pair "en","US" gives language "en" and selects entry 2.
            Locale currentLocale = new Locale(savedLanguage, savedCountry);
            // The label follows the saved pair's language; languages other than zh or en keep
            // entry 0.
            switch (currentLocale.getLanguage()){
                case "zh":
                    currentLanguage = languageList[1];
                    break;
                case "en":
                    currentLanguage = languageList[2];
                    break;
            }
        }

        binding.tvCurrentLanguage.setText(currentLanguage);
    }

    /**
     * The listener is created when the field is initialized. The ID check ignores any other view
     * it might be attached to.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_return){
                onBackPressed();
            }
        }
    };
}
