/*
 * Deletes one project's directory tree and reports, through the optional ResultCallback, whether
 * the path is gone; with a null callback the result is only logged.
 */
package app.project;

import java.io.File;

import logging.Logger;

public class ProjectDeleteTask implements Runnable {
    public final String projectPath;
    public final ProjectManager manager;
    public final ProjectManager.ResultCallback callback;

    public ProjectDeleteTask(ProjectManager manager, String projectPath, ProjectManager.ResultCallback callback) {
        this.manager = manager;
        this.projectPath = projectPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        // True whenever the path no longer exists afterwards, including a path that never existed.
        boolean deleteResult = ProjectStorage.deleteRecursively(new File(projectPath));
        Logger.debug("deleteProject run: deleteResult[" + deleteResult + "], null != callback[" + (null != callback) + "]");
        if (null != callback) {
            Logger.debug("deleteProject run: callback delete result[" + deleteResult + "]");
            callback.onResult(deleteResult);
        }
    }
}
