/*
 * Process-wide singleton that creates project folders, each with a ProjectInfo.json metadata file,
 * and renames projects by rewriting that file. It also zips a project's result for sharing on a
 * background pool. getInstance keeps the first Context it receives, and createProject reads the
 * scan mode through the ProjectSizeCalculator built in the constructor. Sharing reports back
 * through ShareCallback on the worker thread. Metadata files hold three string keys: Name, Time
 * and Tag.
 */
package app.project;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonWriter;

import androidx.lifecycle.MutableLiveData;

import app.scan2.AppContextUtils;
import bean.ProjectBean;
import observable.ObservableValue;
import logging.LogFileManager;
import logging.Logger;
import util.ScanSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.zip.ZipOutputStream;

public class ProjectManager {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile ProjectManager instance;

    public Context context;

    public interface ResultCallback {
        void onResult(boolean success);
    }

    public interface EmptyCallback {
    }

    /**
     * Both methods are called on an executor thread: onShareStart before zipping and onShareReady
     * afterwards. Implementations therefore run off the main thread.
     */
    public interface ShareCallback {
        void onShareReady(File shareFile);

        void onShareStart();
    }

    public MutableLiveData<List<ProjectBean>> projectsLiveData = new MutableLiveData<>();
    public ObservableValue<List<ProjectBean>> searchResults = new ObservableValue<>();


    public MutableLiveData<Boolean> clearedLiveData = new MutableLiveData<>();

    public ObservableValue<String> sizeText = new ObservableValue<>();

    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public ProjectSizeTask sizeCalculator;
    public Future<?> shareTask;
    public Executor executor;

    public ExecutorService singleExecutor;


    public ProjectManager(Context context) {
        this.context = context;
        // createProject casts this field back to ProjectSizeCalculator, so the field must keep
        // holding that type.
        sizeCalculator = new ProjectSizeCalculator(context);
        // Two worker threads, so a share job and ProjectListLoader tasks queued by the main-page
        // listeners can run side by side.
        executor = java.util.concurrent.Executors.newFixedThreadPool(2);
        if (singleExecutor == null) {
            singleExecutor = java.util.concurrent.Executors.newFixedThreadPool(1);
        }

    }

    /**
     * Only the first call's context is used; later arguments are ignored once the instance exists.
     */
    public static ProjectManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ProjectManager.class) {
                if (instance == null) {
                    instance = new ProjectManager(context);
                }
            }
        }
        return instance;
    }

    public void shareProject(final ProjectBean projectBean, ShareCallback callback) {
        // A null project returns without calling the callback, so the caller receives neither
        // onShareStart nor onShareReady.
        if (projectBean == null) {
            Logger.error("Generate share zip file failed, invalid argument:obProjectBean=" + projectBean + " callback:" + callback);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onShareStart();
                String projectPath = projectBean.projectPath;
                String modelDirPath = projectBean.resultPath;
                // The zip is placed in the project folder and named after the project; a leftover
                // zip from an earlier share is deleted first.
                String zipFilePath = projectPath + "/" + projectBean.name + ".zip";
                File zipFile = new File(zipFilePath);
                if (zipFile.exists()) {
                    zipFile.delete();
                }

                FileOutputStream outputStream = null;
                ZipOutputStream zipStream = null;

                try {
                    File resultFile = new File(modelDirPath);
                    // When the result path is not on disk, nothing is written, yet onShareReady
                    // still runs with a File that does not exist.
                    if (resultFile.exists()) {
                        zipFile = new File(zipFilePath);
                        zipFile.createNewFile();
                        outputStream = new FileOutputStream(zipFile);
                        zipStream = new ZipOutputStream(outputStream);
                        // A single file is added directly; for a directory, each direct child is
                        // handed to addToZip with an empty prefix.
                        if (resultFile.isFile()) {
                            AppContextUtils.addToZip(resultFile, "", zipStream);
                        } else {
                            File[] files = resultFile.listFiles();
                            for (File file : files) {
                                AppContextUtils.addToZip(file, "", zipStream);
                            }
                        }
                        zipStream.finish();
                        zipStream.close();
                    }
                } catch (FileNotFoundException e) {
                    // FileNotFoundException is caught before the IOException branch, so in this
                    // case the zip file is not deleted.
                    e.printStackTrace();
                } catch (IOException e) {
                    // A zip that could not be written whole is dropped; the callback still ends
                    // the share's wait, as it does when there is no result to zip.
                    e.printStackTrace();
                    zipFile.delete();
                } finally {
                    // Closing the zip stream also closes the file stream beneath it. The file
                    // stream is closed on its own only when the zip stream was never created.
                    try {
                        if (zipStream != null) {
                            zipStream.close();
                        } else if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                callback.onShareReady(zipFile);
            }
        });
    }

    public ProjectBean createProject() {
        // The scan mode is read with default 0. Mode 0 gives tag Face, 4 gives Body, and every
        // other value gives Obj.
        int index = ScanSettings.getScanMode(((ProjectSizeCalculator) sizeCalculator).context, 0);
        String tag = "";
        if (0 == index) {
            tag = "Face";
        } else if (4 == index) {
            tag = "Body";
        } else {
            tag = "Obj";
        }
        // Name, time and folder all come from the current time. The folder stamp goes down to
        // seconds, so two projects made within the same second get the same root path.
        String name = "Model_" + AppContextUtils.formatNow("yyyyMMddHHmm");
        String timeStr = AppContextUtils.formatNow("yy/MM/dd HH:mm");
        String root = ProjectStorage.projectsDir + "Project_" + AppContextUtils.formatNow("yyyy_MM_dd_HH_mm_ss");
        String algoDir = root + File.separator + "AlgoDir";
        String result = algoDir + File.separator + "result";
        String thumb = root + File.separator + "thumbnail.png";
        ProjectBean projectBean = new ProjectBean(
                name,
                timeStr,
                tag,
                root,
                algoDir,
                result,
                thumb
        );
        // Only the project folder and AlgoDir are created here; the result folder and thumbnail
        // paths are just recorded in the bean.
        LogFileManager.createDir(projectBean.projectPath);
        LogFileManager.createDir(projectBean.algoPath + File.separator);
        String projectFile = projectBean.projectPath + File.separator + "ProjectInfo.json";
        // Write failures surface as RuntimeException, whereas renameProject only logs them.
        try (JsonWriter writer = new JsonWriter(new FileWriter(projectFile))) {
            writer.beginObject();
            writer.name("Name");
            writer.value(projectBean.name);
            writer.name("Time");
            writer.value(projectBean.time);
            writer.name("Tag");
            writer.value(projectBean.tag);
            writer.endObject();
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return projectBean;
    }

    /**
     * Rewrites "Name" in the project's ProjectInfo.json; Time and Tag are written back as read.
     */
    public void renameProject(String projectPath, String name) {
        String projectFile = projectPath + File.separator + "ProjectInfo.json";
        String time = null;
        String tag = null;
        try {
            // Only Time and Tag are kept from the old file. The old Name and any other keys are
            // skipped, so they disappear when the file is rewritten.
            try (JsonReader reader = new JsonReader(new FileReader(projectFile))) {
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "Time":
                            time = reader.nextString();
                            break;
                        case "Tag":
                            tag = reader.nextString();
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
            }

            // A key missing from the old file is written back as JSON null. A read failure jumps
            // to the catch before this point and leaves the file as it was.
            try (JsonWriter writer = new JsonWriter(new FileWriter(projectFile))) {
                writer.beginObject();
                writer.name("Name");
                writer.value(name);
                writer.name("Time");
                writer.value(time);
                writer.name("Tag");
                writer.value(tag);
                writer.endObject();
            }
        } catch (IOException e) {
            Logger.error("Rename project failed:" + e.getMessage());
        }
    }

}
