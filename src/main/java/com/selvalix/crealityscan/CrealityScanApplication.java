/*
 * Application entry that wraps the base context in the stored language when it isn't yet applied.
 * On creation it enables logging, creates a timestamped log file and queues a writer for that
 * file. The path uses the configured save directory or the logging default. The writer runs only
 * when the logging config holds an executor.
 */
package com.selvalix.crealityscan;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.scan2.AppContextUtils;

import logging.AppConfig;
import logging.LogConfig;
import logging.LogFileManager;
import logging.LogFileWriter;
import logging.Logger;

public class CrealityScanApplication extends Application
{
    @Override
    public void attachBaseContext(Context base) {
        if (!AppContextUtils.isLanguageApplied(base, AppContextUtils.getLanguage(base))){
            Context newContext = AppContextUtils.applyLanguage(base, AppContextUtils.getLanguage(base));
            super.attachBaseContext(newContext);

        }
        else super.attachBaseContext(base);


    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.config.enabled = true;

        String fullLogFilePath;
        String logfilePath = AppConfig.logSavePath;
        LogConfig config = Logger.config;
        config.printLog = true;
        String logFileName = "Log_" + AppContextUtils.formatNow("yyyy_MM_dd_HH_mm_ss")+".log";
        // A null or empty save path falls back to the default prefix, which is joined to the file
        // name with no separator added.
        if (logfilePath == null || "".equals(logfilePath)) {
            fullLogFilePath = LogConfig.defaultLogPath + logFileName;
        } else {
            fullLogFilePath = logfilePath + File.separator+logFileName;
        }
        LogFileManager.createFile(fullLogFilePath);
        ExecutorService pool = config.pool;
        if (pool != null) {
            pool.submit(new LogFileWriter(config, fullLogFilePath));
        }

        Logger.config.mode = 3;
        Logger.d("Application create");
    }
}
