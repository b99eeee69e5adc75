/*
 * Static helpers over the projects directory on external storage. listProjects keeps only folders
 * that pass isValidProject and reads each one's ProjectInfo.json into a ProjectBean. Two
 * comparators order beans by their time string, and deleteRecursively removes a tree. measureSize,
 * fileSize and formatSize build a human-readable running total. The mutable static calculating
 * flag is written by ProjectSizeCalculator and read by measureSize's loop, so a size walk can be
 * stopped from outside.
 */
package app.project;

import android.os.Environment;
import android.text.TextUtils;
import android.util.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import logging.Logger;

import bean.ProjectBean;

import util.PathJoiner;

public class ProjectStorage {
    public static final String rootDir = Environment.getExternalStorageDirectory() + "/.CrealityScan/";
    /**
     * Ends with a slash, so it can be used directly with new File.
     */
    public static final String projectsDir = rootDir + "Projects/";
    /**
     * Cleared to stop a size walk. measureSize checks it before each child, so a walk stops at the
     * next entry, not mid-file.
     */
    public static boolean calculating = false;
    /**
     * 1 GiB: 1024 * 1024 is an int, and the final 1024L makes the product a long of 1,073,741,824.
     */
    public static long sizeLimit = 1024 * 1024 * 1024L;
    /**
     * The character class removes '/', '|', ':', whitespace and '*', then parses what remains as
     * one number; larger numbers sort first. A time with any other non-digit character makes
     * parseLong throw NumberFormatException, and a null time throws NullPointerException, aborting
     * the sort.
     */
    public static Comparator<ProjectBean> newestFirst = new Comparator<ProjectBean>() {
        @Override
        public int compare(ProjectBean project1, ProjectBean project2) {
            String s1 = project1.time.replaceAll("[/|:|\\s*]", "");
            String s2 = project2.time.replaceAll("[/|:|\\s*]", "");
            long l1 = Long.parseLong(s1);
            long l2 = Long.parseLong(s2);
            return Long.compare(l2, l1);
        }
    };
    /**
     * Same key as newestFirst, compared ascending, so smaller numbers come first.
     */
    public static Comparator<ProjectBean> oldestFirst = new Comparator<ProjectBean>() {
        @Override
        public int compare(ProjectBean project1, ProjectBean project2) {
            String s1 = project1.time.replaceAll("[/|:|\\s*]", "");
            String s2 = project2.time.replaceAll("[/|:|\\s*]", "");
            long l1 = Long.parseLong(s1);
            long l2 = Long.parseLong(s2);
            return Long.compare(l1, l2);
        }
    };

    /**
     * Returns a new list that is empty when the directory is missing or empty. Each entry is a
     * folder that passed isValidProject and whose ProjectInfo.json parsed.
     */
    public static List<ProjectBean> listProjects() {
        ArrayList<ProjectBean> projects = new ArrayList<>();

        File dir = new File(projectsDir);
        if (dir.exists() && dir.listFiles().length != 0) {
            File[] listProjects = dir.listFiles();
            // The label lets the parse-failure handler, deep inside the per-file loop, drop the
            // whole project rather than just skip the file.
            nextProject:
            for (File projectDir : listProjects) {
                String projectPath = projectDir.getAbsolutePath();
                if (!isValidProject(projectPath)) {
                    Logger.error("Invalid project:" + projectPath);
                    continue;
                }
                ProjectBean projectBean = new ProjectBean();
                projectBean.projectPath = projectPath;

                File[] listFiles = projectDir.listFiles();
                if (null == listFiles || listFiles.length <= 0) {
                    continue;
                }

                for (File file : listFiles) {
                    // resultPath is always AlgoDir plus "/result", which isValidProject already
                    // required to exist.
                    if (file.isDirectory() && file.getName().equals("AlgoDir")) {
                        projectBean.algoPath = file.getAbsolutePath();
                        projectBean.resultPath = projectBean.algoPath + File.separator + "result";
                    }

                    if (file.getName().equals("ProjectInfo.json")) {
                        String infoPath = file.getAbsolutePath();
                        // Indices 0, 1 and 2 hold Name, Time and Tag.
                        String[] infoValues = new String[3];
                        try {
                            // Only Name, Time and Tag are read; other keys are skipped and missing
                            // ones stay null. A file that cannot be parsed, such as one cut short
                            // by a failed write, makes the project invalid.
                            try (JsonReader reader = new JsonReader(new FileReader(infoPath))) {
                                reader.beginObject();
                                while (reader.hasNext()) {
                                    String name = reader.nextName();
                                    switch (name) {
                                        case "Name":
                                            infoValues[0] = reader.nextString();
                                            break;
                                        case "Time":
                                            infoValues[1] = reader.nextString();
                                            break;
                                        case "Tag":
                                            infoValues[2] = reader.nextString();
                                            break;
                                        default:
                                            reader.skipValue();
                                    }
                                }
                                reader.endObject();
                            }
                        } catch (FileNotFoundException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            Logger.error("Invalid project:" + projectPath);
                            continue nextProject;
                        }
                        // Assigned only after a full parse, so a failed parse never leaves partial
                        // values on the bean.
                        projectBean.name = infoValues[0];
                        projectBean.time = infoValues[1];
                        projectBean.tag = infoValues[2];
                    }

                    if (file.getName().equals("thumbnail.png")) {

                        projectBean.thumbnailPath = file.getAbsolutePath();

                    }
                }
                projects.add(projectBean);
            }
        }
        return projects;
    }

    /**
     * Returns available() from a freshly opened stream, which for a regular file is its byte
     * length, or 0 when the file does not exist. I/O errors are rethrown unchecked.
     */
    public static long fileSize(File file) {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                size = fis.available();
                fis.close();
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return size;
    }

    /**
     * summary is the bytes counted before this file. Every call, for a file or a directory, posts
     * formatSize(summary + size) and returns only this subtree's bytes. For example, with summary
     * 1000, a folder with 100- and 200-byte files posts "1.1K", "1.3K", "1.3K" and returns 300.
     * Clearing the flag returns a partial size.
     */
    public static long measureSize(File file, long summary, SizeListener listener) {
        long size = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int index = 0; calculating && index < files.length; index++) {
                size += measureSize(files[index], summary + size, listener);
            }
        } else if (file.isFile()) {
            size = fileSize(file);
        }
        listener.onSizeChanged(formatSize(summary + size));
        return size;
    }

    /**
     * A project is valid when it is an existing directory holding ProjectInfo.json, thumbnail.png
     * and an AlgoDir/result directory. That result directory must also hold Optimization.ply, any
     * Mesh model, or the full ColorMapping set.
     */
    public static boolean isValidProject(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File projectDir = new File(path);
        if (!projectDir.exists() || !projectDir.isDirectory()) {
            return false;
        }

        File projectInfoJson = new File(PathJoiner.joinPath(path, File.separator, "ProjectInfo.json"));
        if (!projectInfoJson.exists()) {
            return false;
        }

        File previewImage = new File(PathJoiner.joinPath(path, File.separator, "thumbnail.png"));
        if (!previewImage.exists()) {
            return false;
        }

        File algoDir = new File(PathJoiner.joinPath(path, File.separator, "AlgoDir"));
        if (!algoDir.exists() || !algoDir.isDirectory()) {
            return false;
        }

        File algoDirResult = new File(algoDir.getAbsolutePath() + File.separator + "result");
        if (!algoDirResult.exists() || !algoDirResult.isDirectory()) {
            return false;
        }

        File pointCloudOptimizationPly = new File(algoDirResult.getAbsolutePath() + File.separator + "Optimization.ply");
        File meshModelObj = new File(algoDirResult.getAbsolutePath() + File.separator + "Mesh.obj");
        File meshModelPly = new File(algoDirResult.getAbsolutePath() + File.separator + "Mesh.ply");
        File meshModelStl = new File(algoDirResult.getAbsolutePath() + File.separator + "Mesh.stl");
        File texturingMtl = new File(algoDirResult.getAbsolutePath() + File.separator + "ColorMapping.mtl");
        File texturingObj = new File(algoDirResult.getAbsolutePath() + File.separator + "ColorMapping.obj");
        File texturingPng = new File(algoDirResult.getAbsolutePath() + File.separator + "ColorMapping.png");

        boolean optimization = pointCloudOptimizationPly.exists();
        // Any one of the three mesh formats is enough.
        boolean mesh = (meshModelObj.exists() || meshModelPly.exists() || meshModelStl.exists());
        // The texture counts only when all three ColorMapping files are present.
        boolean texture = (texturingMtl.exists() && texturingObj.exists() && texturingPng.exists());
        if (optimization || mesh || texture) {
            return true;
        }
        return false;
    }

    /**
     * Deletes children depth-first, then the directory itself, ignoring each delete's result.
     * Returns whether the path no longer exists: true for a missing path, and false for a plain
     * file, which this method does not delete.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                } else if (files[i].isDirectory()) {
                    deleteRecursively(files[i]);
                }
            }
            file.delete();
        }
        return !file.exists();
    }

    /**
     * Uses binary steps of 1024 with one decimal place: 0 gives "0B", 512 gives "512.0B", 1536
     * gives "1.5K" and 3500 gives "3.4K". Sizes of 1 TiB or more return an empty string.
     */
    public static String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("#.0");
        if (0 == size) {
            return "0B";
        } else if (size < 1024) {
            return format.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            return format.format((double) size / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format((double) size / (1024 * 1024)) + "M";
        } else if (size < 1024 * 1024 * 1024 * 1024L) {
            return format.format((double) size / (1024 * 1024 * 1024)) + "G";
        }
        return "";
    }

    /**
     * Receives the already formatted size text, not a byte count.
     */
    public interface SizeListener {
        void onSizeChanged(String size);
    }
}
